package com.quanerex.android.commons.core.functions;

/**
 * A test on one value, for finding and filtering collections.
 *
 * @param <T> the type of the values tested.
 */
public interface Predicate<T> {
    /**
     * @return true when {@code input} passes the test.
     */
    boolean apply(T input);
}
