/*
 * Holds a publicly writable static ReviewsDependencies provider and nothing else.
 */
package com.quanerex.android.instore.reviews.di;

public final class ReviewsInjector {
    public static ReviewsDependencies provider;
    public static final ReviewsInjector INSTANCE = new ReviewsInjector();

    private ReviewsInjector() {
    }
}
