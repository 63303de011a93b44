/*
 * Function0 for AdhesionDetailActivity that, by a type fixed at construction, either looks up one
 * of two LinearLayouts or asks the view model to cancel the automatic debit.
 */
package com.quanerex.android.singleplayer.billpayments.adhesion.detail;

import android.widget.LinearLayout;

import com.quanerex.android.singleplayer.billpayments.BillPaymentsViewIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AdhesionDetailViewProvider implements Function0 {

    public final int type;
    public final AdhesionDetailActivity activity;

    public AdhesionDetailViewProvider(AdhesionDetailActivity adhesionDetailActivity, int i) {
        this.type = i;
        this.activity = adhesionDetailActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Types 0 and 1 return views; any other value returns Unit, so the result type differs by
        // branch and callers must know which type they built.
        switch (this.type) {
            case 0:
                int i = AdhesionDetailActivity.ITEM_INDEX;
                return (LinearLayout) this.activity.findViewById(BillPaymentsViewIds.billpaymentsAdhesionDetailMainLayout);
            case 1:
                int i2 = AdhesionDetailActivity.ITEM_INDEX;
                return (LinearLayout) this.activity.findViewById(BillPaymentsViewIds.billpaymentsAdhesionDetailBottomLayout);
            default:
                // This branch has a side effect: each invoke call reaches cancelAutomaticDebit
                // once, so invoking twice calls it twice.
                int i3 = AdhesionDetailActivity.ITEM_INDEX;
                ((AdhesionDetailViewModel) this.activity.viewModel).cancelAutomaticDebit();
                return Unit.INSTANCE;
        }
    }
}
