/*
 * Click handler that leaves the review flow with tracking, through the congrats screen's listener.
 * Both modes do exactly the same thing.
 */
package com.quanerex.android.instore.reviews.congrats;

import android.view.View;

import com.quanerex.android.instore.reviews.presentation.AskReviewActivity;
import com.quanerex.android.instore.reviews.presentation.listener.ReviewAnswerListener;

/**
 * This is the click listener for the CongratsViewScreen
 */
public final class CongratsClickListener implements View.OnClickListener {
    public final int mode;
    public final CongratsViewScreen congratsViewScreen;

    public CongratsClickListener(CongratsViewScreen congratsViewScreen, int i) {
        this.mode = i;
        this.congratsViewScreen = congratsViewScreen;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                // Read at click time rather than at construction, so a listener attached to the
                // screen later is still used.
                ReviewAnswerListener listener = congratsViewScreen.listener;
                // A null listener makes the click do nothing. A non-null one must be an
                // AskReviewActivity, because the cast otherwise throws ClassCastException.
                if (listener != null) {
                    ((AskReviewActivity) listener).exitWithTracking();
                }
                return;
            }
            default: {
                ReviewAnswerListener listener = congratsViewScreen.listener;
                if (listener != null) {
                    ((AskReviewActivity) listener).exitWithTracking();
                }
                return;
            }
        }
    }
}
