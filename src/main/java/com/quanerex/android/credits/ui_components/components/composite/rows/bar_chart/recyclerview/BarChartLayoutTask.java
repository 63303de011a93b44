/*
 * When run, applies centering padding to a BarChartRecyclerView, scrolls to its current index,
 * recomputes its maximum value and asks the adapter to rebind every item.
 */
package com.quanerex.android.credits.ui_components.components.composite.rows.bar_chart.recyclerview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class BarChartLayoutTask implements Runnable {
    public final View view;
    public final BarChartRecyclerView chart;

    public BarChartLayoutTask(View view, BarChartRecyclerView barChartRecyclerView) {
        this.view = view;
        this.chart = barChartRecyclerView;
    }

    @Override
    public final void run() {
        // Padding is applied before the scroll so that scrollToIndex uses the final padding.
        BarChartRecyclerView.access$applyCenteringPadding(this.chart);
        this.chart.scrollToIndex(this.chart.currentIndex, false);
        this.chart.updateMaxValue();
        // Notifying last lets rebound items see the new maximum. If no adapter is set, the rebind
        // step is skipped.
        RecyclerView.Adapter adapter = this.chart.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
