/*
 * Looks up one of two LinearLayouts of the new home screen on each invoke: kind 0 gives the main
 * layout and any other value gives the button layout. The search runs through the activity, so it
 * returns null until the activity's content view contains that id.
 */
package com.quanerex.android.singleplayer.billpayments.homev2;

import android.widget.LinearLayout;

import com.quanerex.android.singleplayer.billpayments.BillPaymentsViewIds;

import kotlin.jvm.functions.Function0;

public final class NewHomeViewFinder implements Function0 {
    public final int kind;
    public final NewHomeActivity activity;

    public NewHomeViewFinder(NewHomeActivity newHomeActivity, int i) {
        this.kind = i;
        this.activity = newHomeActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                int marker = NewHomeActivity.INIT_MARKER;
                return (LinearLayout) this.activity.findViewById(BillPaymentsViewIds.billpaymentsNewHomeLayout);
            }
            default: {
                int marker = NewHomeActivity.INIT_MARKER;
                return (LinearLayout) this.activity.findViewById(BillPaymentsViewIds.billpaymentsNewHomeButtonLayout);
            }
        }
    }
}
