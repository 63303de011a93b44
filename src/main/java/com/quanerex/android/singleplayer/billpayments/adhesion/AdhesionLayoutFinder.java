/*
 * Lazily supplies one of two LinearLayouts from an AdhesionActivity through Kotlin's Function0, so
 * callers can defer the view lookup until invoke is called; an integer fixed at construction picks
 * which layout.
 */
package com.quanerex.android.singleplayer.billpayments.adhesion;

import android.widget.LinearLayout;

import com.quanerex.android.singleplayer.billpayments.BillPaymentsViewIds;

import kotlin.jvm.functions.Function0;

public final class AdhesionLayoutFinder implements Function0 {

    public final int type;
    public final AdhesionActivity activity;

    public AdhesionLayoutFinder(AdhesionActivity adhesionActivity, int i) {
        this.type = i;
        this.activity = adhesionActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Type 0 returns the main adhesion layout; every other value, such as 1 or 7, falls to
        // default and returns the fixed-bottom layout.
        switch (this.type) {
            case 0:
                int i = AdhesionActivity.STABLE;
                return (LinearLayout) this.activity.findViewById(BillPaymentsViewIds.billpaymentsAdhesionLayout);
            default:
                int i2 = AdhesionActivity.STABLE;
                return (LinearLayout) this.activity.findViewById(BillPaymentsViewIds.billpaymentsAdhesionLayoutFixedBottom);
        }
    }
}
