/*
 * Checks PairMaps.toMap on empty, single-pair and many-pair input, and IterableSizes.sizeOrDefault
 * on a real collection versus a bare Iterable.
 */
package collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/** PairMaps.toMap and IterableSizes.sizeOrDefault. */
public class CollectionsTest {

    @Test
    public void toMapHandlesEmptySingleAndManyPairs() {
        // Empty input returns the shared emptyMap instance itself, not a new map.
        assertSame(MapsKt.emptyMap(), PairMaps.toMap(Collections.emptyList()));

        Map single = PairMaps.toMap(Collections.singletonList(new Pair("a", 1)));
        assertEquals(Collections.singletonMap("a", 1), single);

        Map many = PairMaps.toMap(Arrays.asList(new Pair("b", 1), new Pair("a", 2), new Pair("b", 3)));
        // Duplicate key b keeps its first position but takes the last value, 3.
        assertEquals(Arrays.asList("b", "a"), new ArrayList<>(many.keySet()));
        assertEquals(3, many.get("b"));
    }

    @Test
    public void sizeOrDefaultCountsOnlyCollections() {
        List<String> list = Arrays.asList("x", "y");
        assertEquals(2, IterableSizes.sizeOrDefault(list, 7));
        // A method-reference Iterable is not a Collection, so its size is unknown and the default
        // 7 comes back.
        assertEquals(7, IterableSizes.sizeOrDefault(list::iterator, 7));
    }
}
