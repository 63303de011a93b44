/*
 * Returns the feedback screen's root ConstraintLayout from FeedbackActivity when invoked as a
 * kotlin Function0, looking it up by id on every call; the result is null if the activity's
 * content view lacks that id.
 */
package com.quanerex.android.singleplayer.billpayments.feedback;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quanerex.android.singleplayer.billpayments.BillPaymentsViewIds;

import kotlin.jvm.functions.Function0;

public final class FeedbackScreenLayoutGetter implements Function0 {
    public final FeedbackActivity activity;

    public FeedbackScreenLayoutGetter(FeedbackActivity feedbackActivity) {
        this.activity = feedbackActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = FeedbackActivity.defaultLayoutFlag;
        return (ConstraintLayout) this.activity.findViewById(BillPaymentsViewIds.feedback_screen_layout);
    }
}
