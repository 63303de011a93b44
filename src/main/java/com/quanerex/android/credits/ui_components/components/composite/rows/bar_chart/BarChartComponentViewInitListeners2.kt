/*
 * Adapts a one-argument index callback so each call reaches the component view's onBarSelected
 * with the same index.
 */
package com.quanerex.android.credits.ui_components.components.composite.rows.bar_chart

/**
 * onBarSelected
 *
 * @property barChartComponentView BarChartComponentView
 */
internal class BarChartComponentViewInitListeners2(private val barChartComponentView: BarChartComponentView) :
    Function1<Int, Unit> {

    override fun invoke(index: Int) {
        barChartComponentView.onBarSelected(index)
    }
}
