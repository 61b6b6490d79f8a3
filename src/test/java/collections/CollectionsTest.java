package collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import b5.b_2;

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
        assertSame(kotlin.collections.e_2.h, PairMaps.toMap(Collections.emptyList()));

        Map single = PairMaps.toMap(Collections.singletonList(new b_2("a", 1)));
        assertEquals(Collections.singletonMap("a", 1), single);

        Map many = PairMaps.toMap(Arrays.asList(new b_2("b", 1), new b_2("a", 2), new b_2("b", 3)));
        assertEquals(Arrays.asList("b", "a"), new ArrayList<>(many.keySet()));
        assertEquals(3, many.get("b"));
    }

    @Test
    public void sizeOrDefaultCountsOnlyCollections() {
        List<String> list = Arrays.asList("x", "y");
        assertEquals(2, IterableSizes.sizeOrDefault(list, 7));
        assertEquals(7, IterableSizes.sizeOrDefault(list::iterator, 7));
    }
}
