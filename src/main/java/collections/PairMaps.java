package collections;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PairMaps {
    /**
     * iterable must be a Collection, and a List when it holds one pair; otherwise the cast throws.
     * Empty input returns the shared empty map, one pair returns an immutable singleton map, and
     * more pairs return a LinkedHashMap in iteration order.
     */
    public static final Map toMap(Iterable iterable) {
        Map map;

        int size = ((Collection) iterable).size();
        if(size != 0) {
            if(size != 1) {
                map = new LinkedHashMap(MapsKt.mapCapacity(((Collection) iterable).size()));
                putAllPairs(iterable, map);
            }
            else {
                Pair pair = (Pair) ((List) iterable).get(0);

                Intrinsics.checkNotNullParameter(pair, "pair");
                Map singletonMap = Collections.singletonMap(pair.getFirst(), pair.getSecond());
                Intrinsics.checkNotNullExpressionValue(singletonMap, "singletonMap(pair.first, pair.second)");

                map = singletonMap;
            }
        }
        else {
            map = MapsKt.emptyMap();
        }

        return map;

    }

    /**
     * Stores first as key and second as value; a repeated key keeps the last value. Returns the
     * map that was passed in.
     */
    public static final Map putAllPairs(Iterable iterable, Map map) {
        for(Pair pair : (Iterable<Pair>) iterable) {
            map.put(pair.getFirst(), pair.getSecond());
        }

        return map;
    }
}
