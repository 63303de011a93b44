/*
 * View supplier for the activity's congrats screen. Each instance is fixed to one view by
 * $className and, when invoked, looks that view up in the activity with findViewById. Values 0, 1
 * and 2 select the button, the close image and the description text, and any other value returns
 * the header title.
 */
package com.quanerex.android.singleplayer.billpayments.dda;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.singleplayer.billpayments.BillPaymentsViewIds;

import kotlin.jvm.functions.Function0;

public final class DDAViewLookup implements Function0<View> {
    public final int $className;
    public final DDAActivity this$0;

    public DDAViewLookup(DDAActivity dDAActivity, int i) {
        this.$className = i;
        this.this$0 = dDAActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final View invoke() {
        // The lookup runs on every invoke, not at construction, so it must come after the activity
        // has set its content view; otherwise findViewById yields null.
        switch (this.$className) {
            case 0:
                DDAActivity dDAActivity = this.this$0;
                int i = DDAActivity.DEFAULT_VALUE;
                return (AndesButton) dDAActivity.findViewById(BillPaymentsViewIds.billpayments_congrats_button);
            case 1:
                DDAActivity dDAActivity2 = this.this$0;
                int i2 = DDAActivity.DEFAULT_VALUE;
                return (ImageView) dDAActivity2.findViewById(BillPaymentsViewIds.billpayments_congrats_close_button);
            case 2:
                DDAActivity dDAActivity3 = this.this$0;
                int i3 = DDAActivity.DEFAULT_VALUE;
                return (TextView) dDAActivity3.findViewById(BillPaymentsViewIds.billpayments_congrats_description);
            default:
                DDAActivity dDAActivity4 = this.this$0;
                int i4 = DDAActivity.DEFAULT_VALUE;
                return (TextView) dDAActivity4.findViewById(BillPaymentsViewIds.billpayments_congrats_header_title);
        }
    }
}
