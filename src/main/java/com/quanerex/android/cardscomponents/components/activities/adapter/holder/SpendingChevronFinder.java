/*
 * Supplies one of three chevron image views from a SpendingFooterHolder's spending view, chosen by
 * the index fixed at construction. Each invoke call looks the view up again and caches nothing.
 */
package com.quanerex.android.cardscomponents.components.activities.adapter.holder;

import android.widget.ImageView;

import com.quanerex.android.cardscomponents.CardsComponentsIds;

import kotlin.jvm.functions.Function0;

/** Looks up the top (0), bottom (1) or middle (any other) spending chevron of the holder's view. */
public final class SpendingChevronFinder implements Function0 {
    /**
     * 0 selects the top chevron, 1 the bottom, and any other value, such as 2 or -1, the middle
     * one.
     */
    public final int chevronIndex;
    public final SpendingFooterHolder holder;

    public SpendingChevronFinder(SpendingFooterHolder spendingFooterHolder, int i) {
        this.chevronIndex = i;
        this.holder = spendingFooterHolder;
    }

    @Override
    public final Object invoke() {
        // findViewById returns null when spendingView has no such id, and the cast passes that
        // null through.
        switch (this.chevronIndex) {
            case 0:
                return (ImageView) this.holder.spendingView.findViewById(CardsComponentsIds.ui_sort_activities_spending_top_chevron);
            case 1:
                return (ImageView) this.holder.spendingView.findViewById(CardsComponentsIds.ui_sort_activities_spending_bottom_chevron);
            default:
                return (ImageView) this.holder.spendingView.findViewById(CardsComponentsIds.ui_sort_activities_spending_middle_chevron);
        }
    }
}
