/*
 * Gives a DetailedCircularChartView eight values behind one Function0 class. The kind fixed at
 * construction picks which static DetailedCircularChartView method invoke calls with the held
 * view. Nothing is stored between calls, so each invoke runs that method again.
 */
package com.quanerex.android.credits.ui_components.components.views;

import kotlin.jvm.functions.Function0;

public final class ContainerLookupSupplier implements Function0 {
    public final int kind;
    public final DetailedCircularChartView view;

    public ContainerLookupSupplier(DetailedCircularChartView detailedCircularChartView, int i) {
        this.kind = i;
        this.view = detailedCircularChartView;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kinds 0 to 6 map in order to the first through seventh methods. Kind 7, and any value
        // below 0 or above 7, maps to eighthLazyValue.
        switch (this.kind) {
            case 0:
                return DetailedCircularChartView.firstLazyValue(this.view);
            case 1:
                return DetailedCircularChartView.secondLazyValue(this.view);
            case 2:
                return DetailedCircularChartView.thirdLazyValue(this.view);
            case 3:
                return DetailedCircularChartView.fourthLazyValue(this.view);
            case 4:
                return DetailedCircularChartView.fifthLazyValue(this.view);
            case 5:
                return DetailedCircularChartView.sixthLazyValue(this.view);
            case 6:
                return DetailedCircularChartView.seventhLazyValue(this.view);
            default:
                return DetailedCircularChartView.eighthLazyValue(this.view);
        }
    }
}
