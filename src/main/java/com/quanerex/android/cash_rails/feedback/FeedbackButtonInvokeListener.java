/*
 * Routes a click to the Kotlin callback held by a FeedbackButton, passing it the attrs the button
 * returns from getButtonAttrs when the click happens, not a copy stored here.
 */
package com.quanerex.android.cash_rails.feedback;

import android.view.View;

import com.quanerex.android.cash_rails.feedback.model.FeedbackButton;
import com.quanerex.android.cash_rails.ui_component.button.ButtonAttrs;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FeedbackButtonInvokeListener implements View.OnClickListener {
    public final int caseId;
    public final FeedbackButton button;

    public FeedbackButtonInvokeListener(FeedbackButton feedbackButton, int i) {
        this.caseId = i;
        this.button = feedbackButton;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.caseId;
        FeedbackButton feedbackButton = this.button;
        // caseId 0 calls the button directly, so a null button throws NullPointerException there.
        // Every other caseId first checks the button and ignores the click when it is null. In
        // both paths a null callback also makes the click a no-op.
        switch (i) {
            case 0:
                Function1<ButtonAttrs, Unit> onClickListener = feedbackButton.getOnClickListener();
                if (onClickListener != null) {
                    onClickListener.invoke(feedbackButton.getButtonAttrs());
                    return;
                }
                return;
            default:
                if (feedbackButton != null) {
                    Function1<ButtonAttrs, Unit> onClickListener2 = feedbackButton.getOnClickListener();
                    if (onClickListener2 != null) {
                        onClickListener2.invoke(feedbackButton.getButtonAttrs());
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
