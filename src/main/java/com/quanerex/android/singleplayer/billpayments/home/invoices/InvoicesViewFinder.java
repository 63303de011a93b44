/*
 * Returns, on each invoke call, one view from the invoices activity, chosen by an index fixed at
 * construction. The views are the debts container, the list container, the opt-out container with
 * its description, label and image, the FloatMenuView popup, the cancel button and the button
 * container, and the delete button for any other index. As a Kotlin Function0 it can be passed
 * where a no-argument function is expected. It keeps no cache, so each invoke repeats the lookup.
 */
package com.quanerex.android.singleplayer.billpayments.home.invoices;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.everest_canvas.core.component.CanvasImageView;
import com.quanerex.android.singleplayer.billpayments.BillPaymentsViewIds;
import com.quanerex.android.singleplayer.billpayments.home.view.GenericContainerView;

import kotlin.jvm.functions.Function0;

/* Looks up one of the invoices screen's views, chosen by index. */
public final class InvoicesViewFinder implements Function0 {
    /**
     * Indexes 0 to 8 pick a named view; no range check is made, so every other value reaches the
     * default branch.
     */
    public final int viewIndex;
    public final InvoicesActivity activity;

    public InvoicesViewFinder(InvoicesActivity invoicesActivity, int i) {
        this.viewIndex = i;
        this.activity = invoicesActivity;
    }

    @Override
    public final Object invoke() {
        // findViewById returns null when the id is not in the current layout, for example before
        // setContentView, and the cast lets null through. A view of another class under that id
        // makes the cast throw ClassCastException.
        switch (this.viewIndex) {
            case 0: {
                int defaultValue = InvoicesActivity.DEFAULT_VALUE;
                return (GenericContainerView) this.activity.findViewById(BillPaymentsViewIds.billpayments_debts_container);
            }
            case 1: {
                int defaultValue = InvoicesActivity.DEFAULT_VALUE;
                return (RelativeLayout) this.activity.findViewById(BillPaymentsViewIds.billpayments_invoices_list_container);
            }
            case 2: {
                int defaultValue = InvoicesActivity.DEFAULT_VALUE;
                return (ConstraintLayout) this.activity.findViewById(BillPaymentsViewIds.billpayments_opt_out_container);
            }
            case 3: {
                int defaultValue = InvoicesActivity.DEFAULT_VALUE;
                return (TextView) this.activity.findViewById(BillPaymentsViewIds.billpayments_opt_out_info_description);
            }
            case 4: {
                int defaultValue = InvoicesActivity.DEFAULT_VALUE;
                return (TextView) this.activity.findViewById(BillPaymentsViewIds.billpayments_opt_out_info_label);
            }
            case 5: {
                int defaultValue = InvoicesActivity.DEFAULT_VALUE;
                return (CanvasImageView) this.activity.findViewById(BillPaymentsViewIds.billpayments_opt_out_info_image);
            }
            case 6: {
                int defaultValue = InvoicesActivity.DEFAULT_VALUE;
                return (FloatMenuView) this.activity.findViewById(BillPaymentsViewIds.invoice_popup);
            }
            case 7: {
                int defaultValue = InvoicesActivity.DEFAULT_VALUE;
                return (AndesButton) this.activity.findViewById(BillPaymentsViewIds.billpayments_debts_button_cancel);
            }
            case 8: {
                int defaultValue = InvoicesActivity.DEFAULT_VALUE;
                return (LinearLayout) this.activity.findViewById(BillPaymentsViewIds.billpayments_debts_button_container);
            }
            // Reached for index 9 and also for -1 or 42, and each of these returns the delete
            // button.
            default: {
                int defaultValue = InvoicesActivity.DEFAULT_VALUE;
                return (AndesButton) this.activity.findViewById(BillPaymentsViewIds.billpayments_debts_button_delete);
            }
        }
    }
}
