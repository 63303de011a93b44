/*
 * Holds one eagerly created instance; the private constructor blocks any others.
 */
package com.quanerex.android.cards.screens.clean.presentation.feedback;

public final class FeedbackSingleton {

    public static final FeedbackSingleton INSTANCE = new FeedbackSingleton();

    private FeedbackSingleton() {}

}
