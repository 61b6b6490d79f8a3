/*
 * Treats null and zero-length strings alike as empty; a string of spaces counts as content.
 */
package app.provider;

public class StringChecks {
    public static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }
}
