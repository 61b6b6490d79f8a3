/*
 * Returns a Collection's size, or def for any other Iterable.
 */
package collections;

import java.util.Collection;

public class IterableSizes {
    public static final int sizeOrDefault(Iterable iterable, int def) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : def;
    }
}
