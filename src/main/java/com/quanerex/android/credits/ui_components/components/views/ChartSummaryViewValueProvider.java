/*
 * Wraps each ChartSummaryView child lookup as a Kotlin Function0 so it can be passed around and
 * evaluated later. The int selector picks among the information view, secondary amount, icon,
 * sub-amount and title lookups.
 */
package com.quanerex.android.credits.ui_components.components.views;

import kotlin.jvm.functions.Function0;

public final class ChartSummaryViewValueProvider implements Function0 {

    public final int selector;
    public final ChartSummaryView owner;

    public ChartSummaryViewValueProvider(ChartSummaryView chartSummaryView, int i) {
        this.selector = i;
        this.owner = chartSummaryView;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return ChartSummaryView.findInformationView(this.owner);
            case 1:
                return ChartSummaryView.findSecondaryAmountView(this.owner);
            case 2:
                return ChartSummaryView.findIconView(this.owner);
            case 3:
                return ChartSummaryView.findSubAmountView(this.owner);
            case 4:
                return ChartSummaryView.findTitleView(this.owner);
            // Selector 5 and every other unmatched value resolve to the amount view.
            default:
                return ChartSummaryView.findAmountView(this.owner);
        }
    }
}
