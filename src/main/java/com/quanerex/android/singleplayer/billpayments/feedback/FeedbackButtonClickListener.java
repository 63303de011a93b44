/*
 * Forwards a click on one feedback Button to FeedbackViewModel.onButtonClicked, passing the Button
 * captured at construction, so each button needs its own listener instance. The ClickThrottle is
 * handed to the DebouncedClickListener constructor, and clicks reach the view model only through
 * onSafeClick.
 */
package com.quanerex.android.singleplayer.billpayments.feedback;

import android.view.View;

import com.quanerex.android.singleplayer.billpayments.common.dto.Button;
import com.quanerex.android.singleplayer.billpayments.common.ui.DebouncedClickListener;

public final class FeedbackButtonClickListener extends DebouncedClickListener {
    public final FeedbackActivity activity;
    public final Button button;

    public FeedbackButtonClickListener(FeedbackActivity feedbackActivity, Button button, DebouncedClickListener.ClickThrottle clickThrottle) {
        super(clickThrottle);
        this.activity = feedbackActivity;
        this.button = button;
    }

    @Override // com.quanerex.android.singleplayer.billpayments.common.ui.DebouncedClickListener
    public final void onSafeClick(View view) {
        int i = FeedbackActivity.defaultLayoutFlag;
        ((FeedbackViewModel) this.activity.viewModel).onButtonClicked(this.button);
    }
}
