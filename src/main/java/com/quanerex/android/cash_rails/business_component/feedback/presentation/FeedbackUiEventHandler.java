/*
 * Click callback bound to one ButtonAttrs that is fixed at construction. Whatever the variant,
 * invoke sends the stored button's target, instruction and track to the activity's view model as a
 * click event. Each of these fields becomes null when the stored button is null. All three switch
 * branches run the same steps, so the variant does not change the result, which is always Unit.
 */
package com.quanerex.android.cash_rails.business_component.feedback.presentation;

import com.quanerex.android.cash_rails.ui_component.button.ButtonAttrs;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FeedbackUiEventHandler implements Function1 {

    public final int variant;

    public final FeedbackActivity activity;

    public final ButtonAttrs buttonAttrs;

    /**
     * buttonAttrs may be null; the events built from it then carry only null fields.
     */
    public FeedbackUiEventHandler(FeedbackActivity feedbackActivity, ButtonAttrs buttonAttrs, int i2) {
        this.variant = i2;
        this.activity = feedbackActivity;
        this.buttonAttrs = buttonAttrs;
    }

    @Override
    public final Object invoke(Object obj) {
        FeedbackActivity feedbackActivity = this.activity;
        int i2 = this.variant;
        ButtonAttrs buttonAttrs = this.buttonAttrs;
        switch (i2) {
            case 0:
                // The cast throws ClassCastException for an argument that is neither a ButtonAttrs
                // nor null. The event itself is built from the stored field, not from this
                // argument.
                ButtonAttrs it = (ButtonAttrs) obj;
                int i3 = FeedbackActivity.defaultFlag;
                ((FeedbackViewModel) feedbackActivity.viewModel.getValue()).processUiEvent(new UiEvent.ClickButtonActionUiEvent(buttonAttrs != null ? buttonAttrs.getTarget() : null, buttonAttrs != null ? buttonAttrs.getInstruction() : null, buttonAttrs != null ? buttonAttrs.getTrack() : null));
                Unit unit = Unit.INSTANCE;
                return unit;
            case 1:
                ButtonAttrs it2 = (ButtonAttrs) obj;
                int i4 = FeedbackActivity.defaultFlag;
                ((FeedbackViewModel) feedbackActivity.viewModel.getValue()).processUiEvent(new UiEvent.ClickButtonActionUiEvent(buttonAttrs != null ? buttonAttrs.getTarget() : null, buttonAttrs != null ? buttonAttrs.getInstruction() : null, buttonAttrs != null ? buttonAttrs.getTrack() : null));
                Unit unit2 = Unit.INSTANCE;
                return unit2;
            default:
                ButtonAttrs it3 = (ButtonAttrs) obj;
                int i5 = FeedbackActivity.defaultFlag;
                ((FeedbackViewModel) feedbackActivity.viewModel.getValue()).processUiEvent(new UiEvent.ClickButtonActionUiEvent(buttonAttrs != null ? buttonAttrs.getTarget() : null, buttonAttrs != null ? buttonAttrs.getInstruction() : null, buttonAttrs != null ? buttonAttrs.getTrack() : null));
                Unit unit3 = Unit.INSTANCE;
                return unit3;
        }
    }
}
