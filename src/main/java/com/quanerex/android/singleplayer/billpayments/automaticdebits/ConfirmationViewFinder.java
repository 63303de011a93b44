/*
 * Function0 that resolves one view of the confirmation screen in ConfirmationActivity, picked by a
 * type index fixed at construction, and returns it as Object for the caller to cast. Indices 0 to
 * 3 give the label, description, primary and secondary buttons; any other value, for example 4 or
 * -1, gives the CanvasImageView.
 */
package com.quanerex.android.singleplayer.billpayments.automaticdebits;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.everest_canvas.core.component.CanvasImageView;
import com.quanerex.android.singleplayer.billpayments.BillPaymentsViewIds;

import kotlin.jvm.functions.Function0;

public final class ConfirmationViewFinder implements Function0 {

    public final int type;
    public final ConfirmationActivity activity;

    public ConfirmationViewFinder(ConfirmationActivity confirmationActivity, int i) {
        this.type = i;
        this.activity = confirmationActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // findViewById returns null when the id is absent from the current content view, so
        // calling invoke before the layout is set yields null rather than throwing, since casting
        // null succeeds.
        switch (this.type) {
            case 0:
                int i = ConfirmationActivity.DEFAULT_INDEX;
                return (AndesTextView) this.activity.findViewById(BillPaymentsViewIds.billpayments_confirmation_screen_label);
            case 1:
                int i2 = ConfirmationActivity.DEFAULT_INDEX;
                return (AndesTextView) this.activity.findViewById(BillPaymentsViewIds.billpayments_confirmation_screen_description);
            case 2:
                int i3 = ConfirmationActivity.DEFAULT_INDEX;
                return (AndesButton) this.activity.findViewById(BillPaymentsViewIds.billpayments_confirmation_screen_button_primary);
            case 3:
                int i4 = ConfirmationActivity.DEFAULT_INDEX;
                return (AndesButton) this.activity.findViewById(BillPaymentsViewIds.billpayments_confirmation_screen_button_secondary);
            default:
                int i5 = ConfirmationActivity.DEFAULT_INDEX;
                return (CanvasImageView) this.activity.findViewById(BillPaymentsViewIds.billpayments_confirmation_screen_image);
        }
    }
}
