/*
 * Routes a click to the Kotlin callback held by a FeedbackButton, passing it the ButtonAttrs
 * stored at construction rather than asking the button for them. The callback is read from the
 * button on each click, not cached, and a null callback turns the click into a no-op.
 */
package com.quanerex.android.cash_rails.feedback;

import android.view.View;

import com.quanerex.android.cash_rails.feedback.model.FeedbackButton;
import com.quanerex.android.cash_rails.ui_component.button.ButtonAttrs;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FeedbackButtonClickListener implements View.OnClickListener {
    public final int caseId;
    public final FeedbackButton button;
    public final ButtonAttrs attrs;

    /**
     * feedbackButton must be non-null, since onClick calls it without a check.
     */
    public FeedbackButtonClickListener(FeedbackButton feedbackButton, ButtonAttrs buttonAttrs, int i) {
        this.caseId = i;
        this.button = feedbackButton;
        this.attrs = buttonAttrs;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Function1<ButtonAttrs, Unit> onClickListener;
        // Every caseId, including values other than 0, 1 and 2, takes the same path: fetch the
        // callback and invoke it with attrs. The clicked View is ignored.
        switch (this.caseId) {
            case 0:
                onClickListener = this.button.getOnClickListener();
                if (onClickListener != null) {
                    onClickListener.invoke(this.attrs);
                    break;
                }
                break;
            case 1:
                onClickListener = this.button.getOnClickListener();
                if (onClickListener != null) {
                    onClickListener.invoke(this.attrs);
                    break;
                }
                break;
            case 2:
                onClickListener = this.button.getOnClickListener();
                if (onClickListener != null) {
                    onClickListener.invoke(this.attrs);
                    break;
                }
                break;
            default:
                onClickListener = this.button.getOnClickListener();
                if (onClickListener != null) {
                    onClickListener.invoke(this.attrs);
                    break;
                }
                break;
        }
    }
}
