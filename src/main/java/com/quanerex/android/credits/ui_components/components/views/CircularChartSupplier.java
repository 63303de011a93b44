/*
 * Pairs a CircularChartView with a kind, so one Function0 class can yield either of two values by
 * running the matching static method on every invoke.
 */
package com.quanerex.android.credits.ui_components.components.views;

import kotlin.jvm.functions.Function0;

public final class CircularChartSupplier implements Function0 {
    public final int kind;
    public final CircularChartView view;

    public CircularChartSupplier(CircularChartView circularChartView, int i) {
        this.kind = i;
        this.view = circularChartView;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only kind 0 picks the first method; any other value picks the second.
        switch (this.kind) {
            case 0:
                return CircularChartView.firstLazyValue(this.view);
            default:
                return CircularChartView.secondLazyValue(this.view);
        }
    }
}
