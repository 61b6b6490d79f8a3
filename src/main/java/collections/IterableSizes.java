package collections;

import d.b_2;

import java.util.Collection;

public class IterableSizes extends b_2 {
    /**
     * Collections report size() without being iterated; any other Iterable yields def.
     */
    public static final int sizeOrDefault(Iterable iterable, int def) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : def;
    }
}
