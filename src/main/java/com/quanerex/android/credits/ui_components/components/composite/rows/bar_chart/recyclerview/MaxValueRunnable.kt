/*
 * Recomputes the chart's max fill value from the bars on screen when run.
 */
package com.quanerex.android.credits.ui_components.components.composite.rows.bar_chart.recyclerview

class MaxValueRunnable(private val recycler: BarChartRecyclerView): Runnable {
    override fun run() {
        with(recycler) {
            updateMaxValue()
        }
    }
}
