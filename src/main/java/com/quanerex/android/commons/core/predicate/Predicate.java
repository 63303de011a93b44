package com.quanerex.android.commons.core.predicate;

/**
 * A test on one value, for finding and filtering collections, under the package some callers
 * import it from; the same as {@link com.quanerex.android.commons.core.functions.Predicate}.
 *
 * @param <T> the type of the values tested.
 */
public interface Predicate<T> extends com.quanerex.android.commons.core.functions.Predicate<T> {
}
