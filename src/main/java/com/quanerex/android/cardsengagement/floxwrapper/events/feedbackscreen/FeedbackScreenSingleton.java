/*
 * Holds a single eagerly created instance in INSTANCE, and the private constructor stops any other
 * instance being made.
 */
package com.quanerex.android.cardsengagement.floxwrapper.events.feedbackscreen;

public final class FeedbackScreenSingleton {
    public static final FeedbackScreenSingleton INSTANCE = new FeedbackScreenSingleton();

    private FeedbackScreenSingleton() {
    }
}
