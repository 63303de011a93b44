/*
 * Returns, on each invoke call, one view of the schedule cancel activity, chosen by the index set
 * at construction. Index 0 gives the description text, 1 the close ImageView, 2 the icon, 3 the
 * title, 4 the back button, and any other index the pay button. Each call runs findViewById on the
 * activity again, with nothing cached.
 */
package com.quanerex.android.singleplayer.billpayments.home.schedules.cancel;

import android.widget.ImageView;
import android.widget.TextView;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.everest_canvas.core.component.CanvasImageView;
import com.quanerex.android.singleplayer.billpayments.BillPaymentsViewIds;

import kotlin.jvm.functions.Function0;

/* Looks up one of the schedule cancel screen's views, chosen by index. */
public final class ScheduleCancelViewFinder implements Function0 {
    /**
     * Any value outside 0 to 4 is not rejected; it falls through to the default branch.
     */
    public final int viewIndex;
    public final ScheduleCancelActivity activity;

    public ScheduleCancelViewFinder(ScheduleCancelActivity scheduleCancelActivity, int i) {
        this.viewIndex = i;
        this.activity = scheduleCancelActivity;
    }

    @Override
    public final Object invoke() {
        // Each cast matches the view class the caller expects. If the layout holds another class
        // under one of these ids, the cast throws ClassCastException, and an id missing from the
        // layout yields null.
        switch (this.viewIndex) {
            case 0: {
                int numberOfDates = ScheduleCancelActivity.DEFAULT_NUMBER_OF_DATES;
                return (TextView) this.activity.findViewById(BillPaymentsViewIds.billpayment_shedule_cancel_description);
            }
            case 1: {
                int numberOfDates = ScheduleCancelActivity.DEFAULT_NUMBER_OF_DATES;
                return (ImageView) this.activity.findViewById(BillPaymentsViewIds.billpayments_schedule_cancel_close);
            }
            case 2: {
                int numberOfDates = ScheduleCancelActivity.DEFAULT_NUMBER_OF_DATES;
                return (CanvasImageView) this.activity.findViewById(BillPaymentsViewIds.billpayments_schedule_cancel_icon);
            }
            case 3: {
                int numberOfDates = ScheduleCancelActivity.DEFAULT_NUMBER_OF_DATES;
                return (TextView) this.activity.findViewById(BillPaymentsViewIds.billpayments_schedule_cancel_title);
            }
            case 4: {
                int numberOfDates = ScheduleCancelActivity.DEFAULT_NUMBER_OF_DATES;
                return (AndesButton) this.activity.findViewById(BillPaymentsViewIds.billpayments_shedule_cancel_btn_back);
            }
            // Index 5, and also any negative or larger index, returns the pay button.
            default: {
                int numberOfDates = ScheduleCancelActivity.DEFAULT_NUMBER_OF_DATES;
                return (AndesButton) this.activity.findViewById(BillPaymentsViewIds.billpayments_shedule_cancel_btn_pay);
            }
        }
    }
}
