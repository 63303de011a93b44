/*
 * Looks up one of two child views of a CustomHeaderContainerView when invoked as a kotlin
 * Function0, with the index given at construction choosing which one.
 */
package com.quanerex.android.singleplayer.billpayments.entitysearch.segments;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quanerex.android.singleplayer.billpayments.BillPaymentsViewIds;

import kotlin.jvm.functions.Function0;

public final class CustomHeaderViewFinder implements Function0 {
    public final int viewIndex;
    public final CustomHeaderContainerView view;

    public CustomHeaderViewFinder(CustomHeaderContainerView customHeaderContainerView, int viewIndex) {
        this.viewIndex = viewIndex;
        this.view = customHeaderContainerView;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        CustomHeaderContainerView customHeaderContainerView = this.view;
        // Only index 0 returns the header title; any other value, not just 1, returns the header
        // list RecyclerView, found by searching the container's own subtree rather than an
        // activity.
        switch (this.viewIndex) {
            case 0: {
                int i = CustomHeaderContainerView.DEFAULT_STATE;
                return (TextView) customHeaderContainerView.findViewById(BillPaymentsViewIds.billpayments_header_title);
            }
            default: {
                int i = CustomHeaderContainerView.DEFAULT_STATE;
                return (RecyclerView) customHeaderContainerView.findViewById(BillPaymentsViewIds.billpayments_header_list);
            }
        }
    }
}
