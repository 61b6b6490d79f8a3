package kotlin.collections;

import java.util.Collections;
import java.util.Map;

/** Replacement for the Kotlin standard library's shared empty map. */
public class e_2 {
    public static final Map h = Collections.emptyMap();
}
