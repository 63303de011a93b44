/*
 * Supplies one of two views from a BillConfiguratorActivity as a Kotlin Function0, so one class
 * serves two lookups picked by an integer fixed at construction. Each invoke repeats the
 * findViewById lookup against the activity, so it should run after the activity's layout is set.
 */
package com.quanerex.android.singleplayer.billpayments.billconfigurator;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.quanerex.android.singleplayer.billpayments.BillPaymentsViewIds;

import kotlin.jvm.functions.Function0;

public final class BillConfiguratorViewProvider implements Function0<Object> {
    // 0 looks up the main layout, any other value the back button
    public final int viewType;
    public final BillConfiguratorActivity activity;

    public BillConfiguratorViewProvider(BillConfiguratorActivity billConfiguratorActivity, int n) {
        this.viewType = n;
        this.activity = billConfiguratorActivity;
    }

    @Override
    public final Object invoke() {
        // Any value other than 0 falls to the default branch, so 1, 2 or -1 all return the back
        // ImageView; a view absent from the current layout yields null.
        return switch (this.viewType) {
            case 0 -> {
                int n = BillConfiguratorActivity.DEFAULT_INDEX;
                yield (LinearLayout) this.activity.findViewById(BillPaymentsViewIds.billpaymentsBillConfiguratorMainLayout);
            }
            default -> {
                int n = BillConfiguratorActivity.DEFAULT_INDEX;
                yield (ImageView) this.activity.findViewById(BillPaymentsViewIds.billpayments_billconfigurator_imageview_back);
            }
        };
    }
}
