/*
 * Resolves one view of the historic details screen by an index fixed at construction, implementing
 * Kotlin's Function0 so it can serve as a parameterless producer. Each invoke calls findViewById
 * on the activity again and returns what it finds, null included when the id is absent from the
 * layout.
 */
package com.quanerex.android.singleplayer.billpayments.historicdetails;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.everest_canvas.core.component.CanvasImageView;
import com.quanerex.android.singleplayer.billpayments.BillPaymentsViewIds;
import com.quanerex.android.singleplayer.billpayments.common.ui.ActivityContainerView;
import com.quanerex.android.singleplayer.billpayments.common.ui.MultiBoxGroupView;
import com.quanerex.android.singleplayer.billpayments.common.ui.SingleBoxView;

import kotlin.jvm.functions.Function0;

/**
 * Looks up one of the historic details screen's views, chosen by index.
 */
public final class HistoricDetailsViewFinder implements Function0 {
    /**
     * 0 payment info box, 1 info container group, 2 receipt info box, 3 payment details box, 4
     * activity container, 5 operation image, 6 and 7 top and bottom operation texts; any other
     * index yields the FAQ box.
     */
    public final int index;
    public final HistoricDetailsActivity activity;

    public HistoricDetailsViewFinder(HistoricDetailsActivity historicDetailsActivity, int i) {
        this.index = i;
        this.activity = historicDetailsActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // A view of a different class under an id throws ClassCastException here, while a
                // null lookup result passes the cast unchanged.
                return (SingleBoxView) this.activity.findViewById(BillPaymentsViewIds.historic_details_payment_info);
            case 1:
                return (MultiBoxGroupView) this.activity.findViewById(BillPaymentsViewIds.historic_details_info_container);
            case 2:
                return (SingleBoxView) this.activity.findViewById(BillPaymentsViewIds.historic_details_receipt_info);
            case 3:
                return (SingleBoxView) this.activity.findViewById(BillPaymentsViewIds.historic_details_payment_details);
            case 4:
                return (ActivityContainerView) this.activity.findViewById(BillPaymentsViewIds.historic_detail_activity_container);
            case 5:
                return (CanvasImageView) this.activity.findViewById(BillPaymentsViewIds.historic_details_operation_data_image);
            case 6:
                return (AndesTextView) this.activity.findViewById(BillPaymentsViewIds.historic_details_operation_data_top_text);
            case 7:
                return (AndesTextView) this.activity.findViewById(BillPaymentsViewIds.historic_details_operation_data_bottom_text);
            default:
                // The default also catches out-of-range values such as 8 or -1, so a mistyped
                // index returns the FAQ view instead of failing.
                return (SingleBoxView) this.activity.findViewById(BillPaymentsViewIds.historic_faq_btn);
        }
    }
}
