package com.quanerex.android.andes.components.commons;

/**
 * A style that can take another style of its own kind over itself: map returns this style with
 * the values that input sets laid over it.
 */
public interface Mapper<T> {
    T map(Mapper<T> input);
}
