/*
 * Lazily reads one view out of a CircularChartView2's binding object, with the selector choosing
 * the field. The mapping is 0 title, 1 amount, 2 subtitle, 3 chart, 4 legend, 5 footer, and any
 * other value the icon.
 */
package com.quanerex.android.credits.ui_components.components.views;

import kotlin.jvm.functions.Function0;

public final class CircularChartView2BindingViewProvider implements Function0 {

    public final int selector;
    public final CircularChartView2 owner;

    public CircularChartView2BindingViewProvider(CircularChartView2 circularChartView2, int i) {
        this.selector = i;
        this.owner = circularChartView2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // getBinding() is called again on every invoke instead of being stored. The returned view
        // therefore comes from the binding the owner exposes at call time, not at construction.
        switch (this.selector) {
            case 0:
                int i = CircularChartView2.$stable;
                return this.owner.getBinding().titleView;
            case 1:
                int i2 = CircularChartView2.$stable;
                return this.owner.getBinding().amountView;
            case 2:
                int i3 = CircularChartView2.$stable;
                return this.owner.getBinding().subtitleView;
            case 3:
                int i4 = CircularChartView2.$stable;
                return this.owner.getBinding().chartView;
            case 4:
                int i5 = CircularChartView2.$stable;
                return this.owner.getBinding().legendView;
            case 5:
                int i6 = CircularChartView2.$stable;
                return this.owner.getBinding().footerView;
            default:
                int i7 = CircularChartView2.$stable;
                return this.owner.getBinding().iconView;
        }
    }
}
