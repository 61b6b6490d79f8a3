package d;

/** Replacement for a Kotlin standard library collections base class. */
public class b_2 {
}
