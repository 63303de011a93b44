/*
 * Holds DEFAULT_INDEX, set to 0 in the static initializer; it cannot be instantiated elsewhere.
 */
package com.quanerex.android.instore.reviews.utils;

public final class ReviewConstants {
    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
        new ReviewConstants();
    }

    private ReviewConstants() {
    }
}
