/*
 * Lazily hands out one view held by a MiniBarChartCardView's binding, picked by the selector.
 * Selectors 0 to 5 give the container, title, amount, money amount, action icon and bar chart
 * RecyclerView, and any other value gives the amount text.
 */
package com.quanerex.android.credits.ui_components.components.views;

import kotlin.jvm.functions.Function0;

public final class MiniBarChartCardViewBindingViewProvider implements Function0 {

    public final int selector;
    public final MiniBarChartCardView owner;

    public MiniBarChartCardViewBindingViewProvider(MiniBarChartCardView miniBarChartCardView, int i) {
        this.selector = i;
        this.owner = miniBarChartCardView;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The binding is fetched through getBinding() on every invoke and the field is read from
        // it. This provider holds only the owner reference, not any view.
        switch (this.selector) {
            case 0:
                int i = MiniBarChartCardView.$stable;
                return this.owner.getBinding().containerView;
            case 1:
                int i2 = MiniBarChartCardView.$stable;
                return this.owner.getBinding().titleView;
            case 2:
                int i3 = MiniBarChartCardView.$stable;
                return this.owner.getBinding().amountView;
            case 3:
                int i4 = MiniBarChartCardView.$stable;
                return this.owner.getBinding().moneyAmountView;
            case 4:
                int i5 = MiniBarChartCardView.$stable;
                return this.owner.getBinding().actionIconView;
            case 5:
                int i6 = MiniBarChartCardView.$stable;
                return this.owner.getBinding().barChartRecyclerView;
            default:
                int i7 = MiniBarChartCardView.$stable;
                return this.owner.getBinding().amountText;
        }
    }
}
