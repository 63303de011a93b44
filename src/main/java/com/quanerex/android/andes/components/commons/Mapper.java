package com.quanerex.android.andes.components.commons;

/**
 * A style that can take another style of its own kind over itself: map returns this style with
 * the values that input sets laid over it.
 * <p>
 * Styles implement one of the two forms: some take the other style as a {@code Mapper<T>}, some
 * as the style type itself. Each form hands over to the other, so a style overrides exactly one.
 */
public interface Mapper<T> {
    @SuppressWarnings("unchecked")
    default T map(Mapper<T> input) {
        return map((T) input);
    }

    default T map(T input) {
        return map((Mapper<T>) input);
    }
}
