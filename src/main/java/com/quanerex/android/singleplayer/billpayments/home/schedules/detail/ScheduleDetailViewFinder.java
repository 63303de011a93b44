/*
 * Returns, on each invoke call, one view of the schedule detail activity, chosen by an index fixed
 * at construction. Index 0 gives the pay button, 1 the detail container, 2 the image, 3 the
 * AndesThumbnail, 4 the AndesMessage, 5 the AndesBadgePill, 6 the dual text column, 7 the amount
 * text, and any other index the beneficiary text. Implementing Kotlin's Function0 lets an instance
 * serve as a no-argument supplier, and the lookup is repeated on every call.
 */
package com.quanerex.android.singleplayer.billpayments.home.schedules.detail;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanerex.android.andesui.badge.AndesBadgePill;
import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.message.AndesMessage;
import com.quanerex.android.andesui.thumbnail.AndesThumbnail;
import com.quanerex.android.everest_canvas.core.component.CanvasImageView;
import com.quanerex.android.singleplayer.billpayments.BillPaymentsViewIds;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

/* Looks up one of the schedule detail screen's views, chosen by index. */
public final class ScheduleDetailViewFinder implements Function0 {
    /**
     * Nine views map to this index; the default branch covers 8 and every value outside 0 to 7.
     */
    public final int viewIndex;
    /**
     * The activity whose views are searched, held for as long as the finder lives.
     */
    public final ScheduleDetailActivity activity;

    public ScheduleDetailViewFinder(ScheduleDetailActivity scheduleDetailActivity, int i) {
        this.viewIndex = i;
        this.activity = scheduleDetailActivity;
    }

    @Override
    public final Object invoke() {
        // findViewById searches the activity's current content view and returns null if the id is
        // absent, so invoking this before the layout is set gives null. A view of a different
        // class under the id makes the cast fail with ClassCastException.
        switch (this.viewIndex) {
            case 0: {
                KProperty[] delegatedProperties = ScheduleDetailActivity.$$delegatedProperties;
                return (AndesButton) this.activity.findViewById(BillPaymentsViewIds.billpayments_schedule_btn_pay);
            }
            case 1: {
                KProperty[] delegatedProperties = ScheduleDetailActivity.$$delegatedProperties;
                return (LinearLayout) this.activity.findViewById(BillPaymentsViewIds.billpayments_schedule_container_detail);
            }
            case 2: {
                KProperty[] delegatedProperties = ScheduleDetailActivity.$$delegatedProperties;
                return (CanvasImageView) this.activity.findViewById(BillPaymentsViewIds.billpayments_schedule_image);
            }
            case 3: {
                KProperty[] delegatedProperties = ScheduleDetailActivity.$$delegatedProperties;
                return (AndesThumbnail) this.activity.findViewById(BillPaymentsViewIds.billpayments_schedule_andes_thumbnail);
            }
            case 4: {
                KProperty[] delegatedProperties = ScheduleDetailActivity.$$delegatedProperties;
                return (AndesMessage) this.activity.findViewById(BillPaymentsViewIds.billpayments_schedule_message);
            }
            case 5: {
                KProperty[] delegatedProperties = ScheduleDetailActivity.$$delegatedProperties;
                return (AndesBadgePill) this.activity.findViewById(BillPaymentsViewIds.billpayments_schedule_badge_pill);
            }
            case 6: {
                KProperty[] delegatedProperties = ScheduleDetailActivity.$$delegatedProperties;
                return (LinearLayout) this.activity.findViewById(BillPaymentsViewIds.billpayments_column_dual_text);
            }
            case 7: {
                KProperty[] delegatedProperties = ScheduleDetailActivity.$$delegatedProperties;
                return (TextView) this.activity.findViewById(BillPaymentsViewIds.billpayments_amount_text);
            }
            // Index 8 and unlisted values such as -3 or 20 all land here and return the
            // beneficiary text.
            default: {
                KProperty[] delegatedProperties = ScheduleDetailActivity.$$delegatedProperties;
                return (TextView) this.activity.findViewById(BillPaymentsViewIds.billpayments_schedule_beneficiary);
            }
        }
    }
}
