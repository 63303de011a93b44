package com.quanerex.android.cash_rails.feedback;

/**
 * The R.layout ids of the feedback test screen, as numbers (the value the cashout module's layout
 * table gives for this name).
 */
public final class FeedbackLayoutIds {

    public static int cash_rails_feedback_activity_feed_back_test = 2131625092;

    private FeedbackLayoutIds() {
    }
}
