/* Stand-in for the opre library's Result: holds the value a computation gave or what it threw. */
package opre;

import java.util.concurrent.Callable;

public final class Result<T, E> {
    private final T value;
    private final E error;

    private Result(final T value, final E error) {
        this.value = value;
        this.error = error;
    }

    public static <T> Result<T, Throwable> trycatch(final Callable<T> computation) {
        try {
            return new Result<>(computation.call(), null);
        } catch (final Throwable e) {
            return new Result<>(null, e);
        }
    }

    public T unwrap() {
        if (error != null)
            throw new IllegalStateException(toString());
        return value;
    }

    public T unwrap_or(final T other) {
        return error == null ? value : other;
    }

    @Override
    public String toString() {
        return error == null ? "Ok(" + value + ")" : "Err(" + error + ")";
    }
}
