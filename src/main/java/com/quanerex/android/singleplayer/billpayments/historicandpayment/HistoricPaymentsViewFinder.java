/*
 * Resolves one of two historic payments views by an index fixed at construction, calling
 * findViewById afresh on each invoke. Index 0 gives the tab panel; every other value, negative
 * ones included, gives the header tab layout.
 */
package com.quanerex.android.singleplayer.billpayments.historicandpayment;

import com.google.android.material.tabs.TabLayout;
import com.quanerex.android.singleplayer.billpayments.BillPaymentsViewIds;
import com.quanerex.android.singleplayer.billpayments.common.ui.customviews.tabpanel.TabPanelView;

import kotlin.jvm.functions.Function0;

/**
 * Looks up one of the historic payments screen's views, chosen by index.
 */
public final class HistoricPaymentsViewFinder implements Function0 {
    public final int index;
    public final HistoricPaymentsActivity activity;

    public HistoricPaymentsViewFinder(HistoricPaymentsActivity historicPaymentsActivity, int i) {
        this.index = i;
        this.activity = historicPaymentsActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // Returns null if the current layout lacks the id, since the cast does not reject
                // null.
                return (TabPanelView) this.activity.findViewById(BillPaymentsViewIds.billpaymentsHistoryTabPanel);
            default:
                return (TabLayout) this.activity.findViewById(BillPaymentsViewIds.billpaymentsHeaderTab);
        }
    }
}
