package b5;

/** Replacement for the Kotlin standard library's Pair: h is first, i is second. */
public class b_2 {
    public final Object h;
    public final Object i;

    public b_2(Object first, Object second) {
        this.h = first;
        this.i = second;
    }
}
