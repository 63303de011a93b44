/*
 * Looks up one view of the schedule payment screen by resource id each time invoke is called, and
 * the kind given at construction chooses the id and the type the result is cast to. Kinds 0 to 12
 * each map to one id, and any other value gives the payment container. The lookup runs through the
 * activity, so it only finds views once the activity's content view holds that layout. Before
 * that, or for an id absent from it, Activity.findViewById returns null and the cast passes the
 * null through.
 */
package com.quanerex.android.singleplayer.billpayments.home.schedules.payment;

import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.everest_canvas.core.component.CanvasImageView;
import com.quanerex.android.singleplayer.billpayments.BillPaymentsViewIds;

import kotlin.jvm.functions.Function0;

public final class SchedulePaymentViewFinder implements Function0 {
    /**
     * Fixed per instance, so every invoke on one finder repeats the same lookup rather than
     * caching the view.
     */
    public final int kind;
    /**
     * The activity whose content view is searched; the finder holds a strong reference to it for
     * as long as the finder lives.
     */
    public final SchedulePaymentActivity activity;

    public SchedulePaymentViewFinder(SchedulePaymentActivity schedulePaymentActivity, int i) {
        this.kind = i;
        this.activity = schedulePaymentActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The casts are checked at run time, so a layout that gives one of these ids to a view of
        // another type makes invoke throw ClassCastException.
        switch (this.kind) {
            case 0: {
                int marker = SchedulePaymentActivity.INIT_MARKER;
                // Kinds 0, 1 and 12 return the secondary, tertiary and primary action buttons as
                // AndesButton.
                return (AndesButton) this.activity.findViewById(BillPaymentsViewIds.billpayments_schedule_secondary_button);
            }
            case 1: {
                int marker = SchedulePaymentActivity.INIT_MARKER;
                return (AndesButton) this.activity.findViewById(BillPaymentsViewIds.billpayments_schedule_tertiary_button);
            }
            case 2: {
                int marker = SchedulePaymentActivity.INIT_MARKER;
                return (LinearLayout) this.activity.findViewById(BillPaymentsViewIds.billpayments_schedule_detail_container);
            }
            case 3: {
                int marker = SchedulePaymentActivity.INIT_MARKER;
                return (ImageButton) this.activity.findViewById(BillPaymentsViewIds.billpayments_schedule_ftu_back);
            }
            case 4: {
                int marker = SchedulePaymentActivity.INIT_MARKER;
                return (AndesTextView) this.activity.findViewById(BillPaymentsViewIds.billpayments_pay_schedule_amount);
            }
            case 5: {
                int marker = SchedulePaymentActivity.INIT_MARKER;
                return (CanvasImageView) this.activity.findViewById(BillPaymentsViewIds.billpayments_pay_schedule_image);
            }
            case 6: {
                int marker = SchedulePaymentActivity.INIT_MARKER;
                return (LinearLayout) this.activity.findViewById(BillPaymentsViewIds.billpayments_pay_schedule_info_container);
            }
            case 7: {
                int marker = SchedulePaymentActivity.INIT_MARKER;
                return (AndesTextView) this.activity.findViewById(BillPaymentsViewIds.billpayments_pay_schedule_title);
            }
            case 8: {
                int marker = SchedulePaymentActivity.INIT_MARKER;
                return (LinearLayout) this.activity.findViewById(BillPaymentsViewIds.billpayments_schedule_additional_info_container);
            }
            case 9: {
                int marker = SchedulePaymentActivity.INIT_MARKER;
                return (LinearLayout) this.activity.findViewById(BillPaymentsViewIds.billpayments_schedule_additional_info_item);
            }
            case 10: {
                int marker = SchedulePaymentActivity.INIT_MARKER;
                return (AndesTextView) this.activity.findViewById(BillPaymentsViewIds.billpayments_schedule_additional_title);
            }
            case 11: {
                int marker = SchedulePaymentActivity.INIT_MARKER;
                return (LinearLayout) this.activity.findViewById(BillPaymentsViewIds.billpayments_schedule_amount_container);
            }
            case 12: {
                int marker = SchedulePaymentActivity.INIT_MARKER;
                return (AndesButton) this.activity.findViewById(BillPaymentsViewIds.billpayments_schedule_primary_button);
            }
            // Reached for 13 and for any other unlisted value, including negatives.
            default: {
                int marker = SchedulePaymentActivity.INIT_MARKER;
                return (ConstraintLayout) this.activity.findViewById(BillPaymentsViewIds.billpayments_container_payment);
            }
        }
    }
}
