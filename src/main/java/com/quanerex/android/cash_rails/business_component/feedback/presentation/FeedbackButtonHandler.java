/*
 * Click callback for the feedback screen's buttons, whose behavior is picked by the variant given
 * at construction. Variant 0 closes the activity's bottom sheet and then sends the clicked
 * ButtonAttrs' target, instruction and track to the view model as a click event. Any other variant
 * starts an activity on a fixed home deep link. Both paths return Unit, as Kotlin callers expect.
 */
package com.quanerex.android.cash_rails.business_component.feedback.presentation;

import android.content.Intent;
import android.net.Uri;

import com.quanerex.android.andesui.bottomsheet.AndesBottomSheet;
import com.quanerex.android.cash_rails.ui_component.button.ButtonAttrs;
import com.quanerex.android.commons.utils.intent.SafeIntent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FeedbackButtonHandler implements Function1 {

    // Selects which action this handler performs.
    public final int variant;

    public final FeedbackActivity activity;

    public FeedbackButtonHandler(FeedbackActivity feedbackActivity, int i2) {
        this.variant = i2;
        this.activity = feedbackActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        FeedbackActivity feedbackActivity = this.activity;
        int i2 = this.variant;
        ButtonAttrs buttonAttrs = (ButtonAttrs) obj;
        switch (i2) {
            case 0:
                AndesBottomSheet andesBottomSheet = feedbackActivity.bottomSheet;
                if (andesBottomSheet != null) {
                    // The sheet is closed before the event is processed. The null check lets this
                    // run when the activity holds no bottom sheet.
                    andesBottomSheet.A();
                }
                ((FeedbackViewModel) feedbackActivity.viewModel.getValue()).processUiEvent(new UiEvent.ClickButtonActionUiEvent(buttonAttrs != null ? buttonAttrs.getTarget() : null, buttonAttrs != null ? buttonAttrs.getInstruction() : null, buttonAttrs != null ? buttonAttrs.getTrack() : null));
                return Unit.INSTANCE;
            default:
                int i3 = FeedbackActivity.defaultFlag;
                // Throws NullPointerException here, before the intent is built, if the activity is
                // null.
                feedbackActivity.getClass();
                Intent intent = new SafeIntent(feedbackActivity, Uri.parse("mercadopago://home"));
                // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
                intent.setFlags(268468224);
                feedbackActivity.startActivity(intent);
                return Unit.INSTANCE;
        }
    }
}
