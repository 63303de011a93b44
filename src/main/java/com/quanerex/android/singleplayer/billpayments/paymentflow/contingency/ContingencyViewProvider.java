/*
 * Looks up one view of the contingency screen from the activity each time it is invoked. Each
 * instance is fixed at construction to one of seven views: the primary, secondary or tertiary
 * button, the description text, the image, the label text or the screen container. Every call runs
 * findViewById again and casts the result to the expected widget type, so it only finds the view
 * once the activity's layout has been set.
 */
package com.quanerex.android.singleplayer.billpayments.paymentflow.contingency;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.everest_canvas.core.component.CanvasImageView;
import com.quanerex.android.singleplayer.billpayments.BillPaymentsViewIds;

import kotlin.jvm.functions.Function0;

public final class ContingencyViewProvider implements Function0 {
    public final int switching_field;
    public final ContingencyActivity activity;

    public ContingencyViewProvider(ContingencyActivity contingencyActivity, int i) {
        this.switching_field = i;
        this.activity = contingencyActivity;
    }

    @Override
    public final Object invoke() {
        // findViewById returns null when the id is not in the current layout and the cast passes
        // that null through, while a view of another type throws ClassCastException.
        AppCompatActivity appCompatActivity = this.activity;
        // Cases 0 to 5 return the buttons, text and image views; every other value, 6 included,
        // falls to the default and returns the container layout.
        switch (this.switching_field) {
            case 0:
                return (AndesButton) appCompatActivity.findViewById(BillPaymentsViewIds.billpayments_contingency_button_primary);
            case 1:
                return (AndesButton) appCompatActivity.findViewById(BillPaymentsViewIds.billpayments_contingency_button_secondary);
            case 2:
                return (AndesButton) appCompatActivity.findViewById(BillPaymentsViewIds.billpayments_contingency_button_tertiary);
            case 3:
                return (AndesTextView) appCompatActivity.findViewById(BillPaymentsViewIds.billpayments_contingency_description);
            case 4:
                return (CanvasImageView) appCompatActivity.findViewById(BillPaymentsViewIds.billpayments_contingency_image);
            case 5:
                return (AndesTextView) appCompatActivity.findViewById(BillPaymentsViewIds.billpayments_contingency_label);
            default:
                return (ConstraintLayout) appCompatActivity.findViewById(BillPaymentsViewIds.contingency_screen_container);
        }
    }
}
