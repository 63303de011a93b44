/*
 * Finds one view of the debt-deletion screen on demand. Each instance holds the activity and an
 * index, and invoke() calls findViewById with the view id that the index selects, then casts the
 * result to that view's type. Since the lookup runs at invoke time, it must come after the
 * activity's layout is set. Before that, findViewById finds nothing and null is returned.
 */
package com.quanerex.android.singleplayer.billpayments.homev2.delete;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.everest_canvas.core.component.CanvasImageView;
import com.quanerex.android.singleplayer.billpayments.BillPaymentsViewIds;
import com.quanerex.android.singleplayer.billpayments.home.invoices.FloatMenuView;
import com.quanerex.android.singleplayer.billpayments.home.view.GenericContainerView;

import kotlin.jvm.functions.Function0;

public final class DeleteDebtViewLookup implements Function0 {
    // Selects which view of the activity is looked up.
    public final int viewIndex;
    public final DeleteDebtActivity activity;

    /**
     * The index is fixed for the life of the instance, so each view needs its own instance. Values
     * 0 through 8 pick specific views, and any other value picks the delete button.
     */
    public DeleteDebtViewLookup(DeleteDebtActivity deleteDebtActivity, int i) {
        this.viewIndex = i;
        this.activity = deleteDebtActivity;
    }

    @Override
    public final Object invoke() {
        AppCompatActivity deleteDebtActivity = this.activity;
        // Indexes map as 0 container, 1 invoices list, 2 opt-out container, 3 opt-out description,
        // 4 opt-out image, 5 opt-out label, 6 float menu, 7 cancel button, 8 button row.
        switch (this.viewIndex) {
            case 0:
                int i = DeleteDebtActivity.DEFAULT_INDEX;
                return (GenericContainerView) deleteDebtActivity.findViewById(BillPaymentsViewIds.billpayments_delete_debts_container);
            case 1:
                int i2 = DeleteDebtActivity.DEFAULT_INDEX;
                return (RelativeLayout) deleteDebtActivity.findViewById(BillPaymentsViewIds.billpayments_invoices_list_container);
            case 2:
                int i3 = DeleteDebtActivity.DEFAULT_INDEX;
                return (ConstraintLayout) deleteDebtActivity.findViewById(BillPaymentsViewIds.billpayments_opt_out_container);
            case 3:
                int i4 = DeleteDebtActivity.DEFAULT_INDEX;
                return (TextView) deleteDebtActivity.findViewById(BillPaymentsViewIds.billpayments_opt_out_info_description);
            case 4:
                int i5 = DeleteDebtActivity.DEFAULT_INDEX;
                return (CanvasImageView) deleteDebtActivity.findViewById(BillPaymentsViewIds.billpayments_opt_out_info_image);
            case 5:
                int i6 = DeleteDebtActivity.DEFAULT_INDEX;
                return (TextView) deleteDebtActivity.findViewById(BillPaymentsViewIds.billpayments_opt_out_info_label);
            case 6:
                int i7 = DeleteDebtActivity.DEFAULT_INDEX;
                return (FloatMenuView) deleteDebtActivity.findViewById(BillPaymentsViewIds.invoice_popup);
            case 7:
                int i8 = DeleteDebtActivity.DEFAULT_INDEX;
                return (AndesButton) deleteDebtActivity.findViewById(BillPaymentsViewIds.billpayments_delete_debts_button_cancel);
            case 8:
                int i9 = DeleteDebtActivity.DEFAULT_INDEX;
                return (LinearLayout) deleteDebtActivity.findViewById(BillPaymentsViewIds.billpayments_delete_debts_button_container);
            // Any index outside 0 to 8, negatives included, lands here and returns the delete
            // button. A view of another type under that id would throw ClassCastException at the
            // cast.
            default:
                int i10 = DeleteDebtActivity.DEFAULT_INDEX;
                return (AndesButton) deleteDebtActivity.findViewById(BillPaymentsViewIds.billpayments_delete_debts_button_delete);
        }
    }
}
