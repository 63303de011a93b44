/*
 * Routes a click either to the shared menu helper or to the activity's back handling, chosen by
 * the kind given at construction, so one listener class covers both actions of the schedule
 * payment screen.
 */
package com.quanerex.android.singleplayer.billpayments.home.schedules.payment;

import android.view.View;

import com.quanerex.android.singleplayer.billpayments.common.utils.MenuUtils;

public final class SchedulePaymentBackListener implements View.OnClickListener {
    public final int kind;
    public final SchedulePaymentActivity activity;

    public SchedulePaymentBackListener(SchedulePaymentActivity schedulePaymentActivity, int i) {
        this.kind = i;
        this.activity = schedulePaymentActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kind 0 opens the menu, and every other value falls through to the back action, not only
        // 1.
        switch (this.kind) {
            case 0: {
                int marker = SchedulePaymentActivity.INIT_MARKER;
                MenuUtils.openMenu(this.activity);
                return;
            }
            default: {
                int marker = SchedulePaymentActivity.INIT_MARKER;
                this.activity.onBackPressed();
                return;
            }
        }
    }
}
