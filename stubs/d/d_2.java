package d;

/** Replacement for a Kotlin standard library maps base class. */
public class d_2 extends b_2 {
    /** A HashMap capacity that holds n entries without resizing. */
    public static int b(int n) {
        if (n < 3) {
            return n + 1;
        }
        return n < (1 << 30) ? (int) (n / 0.75f + 1.0f) : Integer.MAX_VALUE;
    }
}
