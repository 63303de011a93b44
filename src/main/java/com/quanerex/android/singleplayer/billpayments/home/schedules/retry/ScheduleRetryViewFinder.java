/*
 * Looks up one view of the retry screen on each invoke, picked by the kind fixed at construction:
 * 0 gives the description text, 1 the image, and any other value the label. Activity.findViewById
 * returns null when the id is not in the current content view.
 */
package com.quanerex.android.singleplayer.billpayments.home.schedules.retry;

import android.widget.TextView;

import com.quanerex.android.everest_canvas.core.component.CanvasImageView;
import com.quanerex.android.singleplayer.billpayments.BillPaymentsViewIds;

import kotlin.jvm.functions.Function0;

public final class ScheduleRetryViewFinder implements Function0 {
    public final int kind;
    public final ScheduleRetryActivity activity;

    public ScheduleRetryViewFinder(ScheduleRetryActivity scheduleRetryActivity, int i) {
        this.kind = i;
        this.activity = scheduleRetryActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Both text kinds are cast to TextView, so the layout may use any TextView subclass for
        // them.
        switch (this.kind) {
            case 0: {
                int marker = ScheduleRetryActivity.DEFAULT_CODE7;
                return (TextView) this.activity.findViewById(BillPaymentsViewIds.billpayments_retry_description);
            }
            case 1: {
                int marker = ScheduleRetryActivity.DEFAULT_CODE7;
                return (CanvasImageView) this.activity.findViewById(BillPaymentsViewIds.billpayments_retry_image);
            }
            default: {
                int marker = ScheduleRetryActivity.DEFAULT_CODE7;
                return (TextView) this.activity.findViewById(BillPaymentsViewIds.billpayments_retry_label);
            }
        }
    }
}
