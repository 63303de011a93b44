/*
 * Finds one view of the generic input screen each time invoke() runs. The index stored at
 * construction picks a view id, findViewById is called on the held InputActivity, and the result
 * is cast to that view's type. Calls made before the layout is set return null.
 */
package com.quanerex.android.singleplayer.billpayments.input;

import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textfield.AndesTextfield;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.singleplayer.billpayments.BillPaymentsViewIds;

import kotlin.jvm.functions.Function0;

public final class InputViewLookup implements Function0 {
    // Selects which view of the activity is looked up.
    public final int viewIndex;
    public final InputActivity activity;

    public InputViewLookup(InputActivity inputActivity, int i) {
        this.viewIndex = i;
        this.activity = inputActivity;
    }

    @Override
    public final Object invoke() {
        AppCompatActivity inputActivity = this.activity;
        // Indexes map as 0 primary button, 1 text field, 2 container, 3 back image, 4 help button,
        // 5 label.
        switch (this.viewIndex) {
            case 0:
                int i = InputActivity.defaultFlag;
                return (AndesButton) inputActivity.findViewById(BillPaymentsViewIds.generic_input_primary_btn);
            case 1:
                int i2 = InputActivity.defaultFlag;
                return (AndesTextfield) inputActivity.findViewById(BillPaymentsViewIds.generic_input);
            case 2:
                int i3 = InputActivity.defaultFlag;
                return (ConstraintLayout) inputActivity.findViewById(BillPaymentsViewIds.generic_input_view_container);
            case 3:
                int i4 = InputActivity.defaultFlag;
                return (ImageView) inputActivity.findViewById(BillPaymentsViewIds.billpayments_imageview_back);
            case 4:
                int i5 = InputActivity.defaultFlag;
                return (AndesButton) inputActivity.findViewById(BillPaymentsViewIds.billpayments_btn_help);
            case 5:
                int i6 = InputActivity.defaultFlag;
                return (AndesTextView) inputActivity.findViewById(BillPaymentsViewIds.generic_input_label);
            // Index 6 and any value not matched above, negatives included, return the description
            // text view. A different view type under that id throws ClassCastException.
            default:
                int i7 = InputActivity.defaultFlag;
                return (AndesTextView) inputActivity.findViewById(BillPaymentsViewIds.generic_input_description);
        }
    }
}
