/*
 * Wraps a bar-change event as a two-argument function reporting to a view.
 */
package com.quanerex.android.credits.ui_components.components.composite.basics.bar_chart_container

/**
 * Listener for onBarChanged
 *
 * @property barsContainerView BarsContainerView
 */
internal class BarsContainerViewInitListener1(private val barsContainerView: BarsContainerView) :
    Function2<Int, StatementBarModel, Unit> {

    override fun invoke(index: Int, bar: StatementBarModel) {
        // A null onBarChanged is skipped; the current bar is still set below.
        barsContainerView.onBarChanged?.invoke(index, bar)
        barsContainerView.setCurrentStatementsBar(bar)
    }
}
