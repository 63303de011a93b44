/*
 * Looks up one of three LinearLayouts of FilterActivity when invoked as a kotlin Function0, with
 * the index set at construction choosing the view id passed to findViewById.
 */
package com.quanerex.android.singleplayer.billpayments.filters;

import android.widget.LinearLayout;

import com.quanerex.android.singleplayer.billpayments.BillPaymentsViewIds;

import kotlin.jvm.functions.Function0;

public final class FilterViewFinder implements Function0 {
    public final int viewIndex;
    public final FilterActivity activity;

    public FilterViewFinder(FilterActivity filterActivity, int viewIndex) {
        this.viewIndex = viewIndex;
        this.activity = filterActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        FilterActivity filterActivity = this.activity;
        // Index 0 returns the main layout and 1 the header; every other index, negative or above
        // 2, returns the bottom layout, so no index leaves the lookup unmatched.
        switch (this.viewIndex) {
            case 0: {
                int i = FilterActivity.DEFAULT_INDEX;
                return (LinearLayout) filterActivity.findViewById(BillPaymentsViewIds.billpaymentsFilterMainLayout);
            }
            case 1: {
                int i = FilterActivity.DEFAULT_INDEX;
                return (LinearLayout) filterActivity.findViewById(BillPaymentsViewIds.billpaymentsFilterHeader);
            }
            default: {
                int i = FilterActivity.DEFAULT_INDEX;
                return (LinearLayout) filterActivity.findViewById(BillPaymentsViewIds.billpaymentsFilterBottomLayout);
            }
        }
    }
}
