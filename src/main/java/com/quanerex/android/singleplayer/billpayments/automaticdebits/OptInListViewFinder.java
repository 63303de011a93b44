/*
 * Function0 that resolves either the primary button or the recycler container of
 * OptInListActivity, chosen by a type index fixed at construction. Type 0 returns the AndesButton;
 * every other value returns the RecyclerView, so a caller wanting the list may pass 1 or any
 * non-zero index.
 */
package com.quanerex.android.singleplayer.billpayments.automaticdebits;

import androidx.recyclerview.widget.RecyclerView;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.singleplayer.billpayments.BillPaymentsViewIds;

import kotlin.jvm.functions.Function0;

public final class OptInListViewFinder implements Function0 {

    public final int type;
    public final OptInListActivity activity;

    public OptInListViewFinder(OptInListActivity optInListActivity, int i) {
        this.type = i;
        this.activity = optInListActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 0:
                int i = OptInListActivity.STABLE;
                return (AndesButton) this.activity.findViewById(BillPaymentsViewIds.billpayments_optin_list_button_primary);
            default:
                int i2 = OptInListActivity.STABLE;
                return (RecyclerView) this.activity.findViewById(BillPaymentsViewIds.billpayments_optin_list_recycler_container);
        }
    }
}
