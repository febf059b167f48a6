/*
 * Holds one static helper that removes repeated array elements, comparing them with equals.
 */
import java.util.ArrayList;
import java.util.List;

class util {
    /** Keeps the rightmost of each set of equal elements, in array order: [a, b, a] gives [b, a]. */
    static <T> List<T> dedupe_right(final T[] ary) {
        final List<T> kept = new ArrayList<>();
        // Walking from the end and inserting at the front keeps the last copy of each element
        // while preserving array order.
        for (int i = ary.length - 1; i >= 0; i--)
            if (!kept.contains(ary[i]))
                kept.add(0, ary[i]);
        return kept;
    }
}
