/*
 * Copies the measured height of the chart's content layout into the chart's expandedHeight field
 * when run; the view passed in is only stored.
 */
package com.quanerex.android.credits.ui_components.components.composite.cards.statements_bar_chart;

import android.view.View;

public final class MeasureHeightRunnable implements Runnable {
    public final View view;
    public final StatementsBarChartCardView chart;

    public MeasureHeightRunnable(View view, StatementsBarChartCardView statementsBarChartCardView) {
        this.view = view;
        this.chart = statementsBarChartCardView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // getMeasuredHeight is 0 until contentLayout has been measured, so running this earlier
        // records a height of 0.
        this.chart.expandedHeight = this.chart.contentLayout.getMeasuredHeight();
    }
}
