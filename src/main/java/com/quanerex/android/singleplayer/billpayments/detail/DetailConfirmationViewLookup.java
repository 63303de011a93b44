/*
 * Supplies one view of the detail confirmation screen per instance. The integer given at
 * construction picks which id invoke looks up on the activity: 0 is the back ImageButton, 1 the
 * help AndesButton, 2 the container ConstraintLayout, and any other value the primary AndesButton.
 * Each call repeats the findViewById search instead of caching the result.
 */
package com.quanerex.android.singleplayer.billpayments.detail;

import android.view.View;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.singleplayer.billpayments.BillPaymentsViewIds;

import kotlin.jvm.functions.Function0;

public final class DetailConfirmationViewLookup implements Function0<View> {
    public final int $className;
    public final DetailConfirmationActivity this$0;

    /**
     * The selector is not range-checked; for example, 3 and -1 both fall through to the primary
     * button.
     */
    public DetailConfirmationViewLookup(DetailConfirmationActivity detailConfirmationActivity, int i) {
        this.$className = i;
        this.this$0 = detailConfirmationActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final View invoke() {
        // When the content view is not yet set or the id is absent, findViewById returns null and
        // the cast passes it through. A view of another type with that id throws
        // ClassCastException.
        switch (this.$className) {
            case 0:
                DetailConfirmationActivity detailConfirmationActivity = this.this$0;
                int i = DetailConfirmationActivity.DEFAULT_VALUE;
                return (ImageButton) detailConfirmationActivity.findViewById(BillPaymentsViewIds.billpayment_generic_detail_schedule_ftu_back);
            case 1:
                DetailConfirmationActivity detailConfirmationActivity2 = this.this$0;
                int i2 = DetailConfirmationActivity.DEFAULT_VALUE;
                return (AndesButton) detailConfirmationActivity2.findViewById(BillPaymentsViewIds.billpayment_generic_detail_btn_help);
            case 2:
                DetailConfirmationActivity detailConfirmationActivity3 = this.this$0;
                int i3 = DetailConfirmationActivity.DEFAULT_VALUE;
                return (ConstraintLayout) detailConfirmationActivity3.findViewById(BillPaymentsViewIds.billpayment_detail_confirmation_container);
            default:
                DetailConfirmationActivity detailConfirmationActivity4 = this.this$0;
                int i4 = DetailConfirmationActivity.DEFAULT_VALUE;
                return (AndesButton) detailConfirmationActivity4.findViewById(BillPaymentsViewIds.billpayments_detail_confirmation_btn_primary);
        }
    }
}
