/*
 * Moves the selection of a BarChartView one bar back or forward on click, computing the target
 * from the owner's current selectedItem and passing it to selectBar$default.
 */
package com.quanerex.android.credits.ui_components.components.views;

import android.view.View;

public final class StepperClickListener implements View.OnClickListener {

    public final int kind;
    public final BarChartView owner;

    public StepperClickListener(BarChartView owner, int k) {
        this.kind = k;
        this.owner = owner;
    }

    // Kind 0 steps to the previous bar, any other kind to the next one.
    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                BarChartView barChartView = owner;
                // There is no bounds check here; with selectedItem 0 the requested index is -1,
                // and with selectedItem 3 it is 2.
                int i = barChartView.selectedItem - 1;
                BarChartView.selectBar$default(barChartView, i, false, true, 2);
                return;
            default:
                BarChartView barChartView2 = owner;
                // Example: selectedItem 3 asks for bar 4, regardless of how many bars the chart
                // holds.
                int i2 = barChartView2.selectedItem + 1;
                BarChartView.selectBar$default(barChartView2, i2, false, true, 2);
                return;
        }
    }
}
