/*
 * Runs the first-layout sequence of BarChartRecyclerView: centering padding, an instant jump to
 * currentIndex and a selection callback with itemChanged false, then posts MaxValueRunnable after
 * 100 ms.
 */
package com.quanerex.android.credits.ui_components.components.composite.rows.bar_chart.recyclerview

import android.view.View

class InitialLayoutRunnable(private val view: View, private val recycler: BarChartRecyclerView): Runnable {
    override fun run() {
        with(recycler) {
            applyCenteringPadding(this)
            scrollToIndex(currentIndex, false)
            notifyItemSelected(false)

            postDelayed(
                MaxValueRunnable(
                    recycler = this
                ),
                100
            )
        }
    }
}
