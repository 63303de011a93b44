/*
 * Handles the system back press on the feedback screen with a callback that is enabled from
 * construction. It sends the config's close tracking event when both the config parsed from the
 * intent and its close track exist. It then runs the config's close action through the activity's
 * handleAction, passing null when no config parses, and finally finishes the activity.
 */
package com.mercadopago.android.multiplayer.commons.entities.feedbackscreen.view;

import androidx.activity.OnBackPressedCallback;

import com.quanerex.android.transfers_components.core.track.Track;
import com.mercadopago.android.multiplayer.commons.entities.feedbackscreen.data.FeedbackScreenConfig;

public final class FeedbackScreenBackCallback extends OnBackPressedCallback {

    public final FeedbackScreenActivity activity;

    public FeedbackScreenBackCallback(FeedbackScreenActivity feedbackScreenActivity) {
        super(true);
        this.activity = feedbackScreenActivity;
    }

    @Override
    public void handleOnBackPressed() {
        FeedbackScreenActivity feedbackScreenActivity = this.activity;
        FeedbackScreenConfig config = feedbackScreenActivity.parseConfigFromIntent();
        if (config != null) {
            Track trackClose = config.getTrackClose();
            if (trackClose != null) {
                trackClose.send();
            }
        }
        FeedbackScreenConfig config2 = feedbackScreenActivity.parseConfigFromIntent();
        FeedbackScreenActivity.handleAction(feedbackScreenActivity, config2 != null ? config2.getActionClose() : null);
        feedbackScreenActivity.finish();
    }
}
