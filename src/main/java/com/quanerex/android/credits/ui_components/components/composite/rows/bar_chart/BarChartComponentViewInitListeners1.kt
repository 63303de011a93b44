/*
 * Adapts the bar-change callback type (index, bar) for a bar chart row: each call hands the bar
 * model to the component view's updateCurrentBar.
 */
package com.quanerex.android.credits.ui_components.components.composite.rows.bar_chart

import com.quanerex.android.credits.ui_components.components.composite.basics.bar_chart_container.StatementBarModel

/**
 * onBarChanged
 *
 * @property barChartComponentView BarChartComponentView
 */
internal class BarChartComponentViewInitListeners1(private val barChartComponentView: BarChartComponentView) :
    Function2<Int, StatementBarModel, Unit> {

    override fun invoke(index: Int, currentBar: StatementBarModel) {
        barChartComponentView.updateCurrentBar(currentBar)
    }
}
