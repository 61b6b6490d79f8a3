package collections;

import b5.b_2;

import kotlin.collections.e_2;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PairMaps extends d.d_2 {
    /**
     * iterable must be a Collection, and a List when it holds one pair; otherwise the cast throws.
     * Empty input returns the shared e_2.h map, one pair returns an immutable singleton map, and
     * more pairs return a LinkedHashMap in iteration order.
     */
    public static final Map toMap(Iterable iterable) {
        Map map;

        int size = ((Collection) iterable).size();
        if(size != 0) {
            if(size != 1) {
                map = new LinkedHashMap(d.d_2.b(((Collection) iterable).size()));
                putAllPairs(iterable, map);
            }
            else {
                b_2 tmp = (b_2) ((List) iterable).get(0);

                j5.d_2.i(tmp, "pair");
                Map singletonMap = Collections.singletonMap(tmp.h, tmp.i);
                j5.d_2.h(singletonMap, "singletonMap(pair.first, pair.second)");

                map = singletonMap;
            }
        }
        else {
            map = e_2.h;
        }

        return map;

    }

    /**
     * Stores first as key and second as value; a repeated key keeps the last value. Returns the
     * map that was passed in.
     */
    public static final Map putAllPairs(Iterable iterable, Map map) {
        for(b_2 tmp : (Iterable<b_2>) iterable) {
            map.put(tmp.h, tmp.i);
        }

        return map;
    }
}
