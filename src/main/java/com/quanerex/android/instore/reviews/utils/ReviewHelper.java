/*
 * Singleton exposed as INSTANCE; it carries no state or methods.
 */
package com.quanerex.android.instore.reviews.utils;

public final class ReviewHelper {
    public static final ReviewHelper INSTANCE = new ReviewHelper();

    private ReviewHelper() {
    }
}
