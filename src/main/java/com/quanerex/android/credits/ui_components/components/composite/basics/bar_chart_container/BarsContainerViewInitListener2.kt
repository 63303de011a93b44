/*
 * Passes a clicked bar index to the view's onBarClicked handler; a null handler means the click is
 * silently dropped.
 */
package com.quanerex.android.credits.ui_components.components.composite.basics.bar_chart_container

/**
 * Listener for onBarClicked
 *
 * @property barsContainerView BarsContainerView
 */
internal class BarsContainerViewInitListener2(private val barsContainerView: BarsContainerView) :
    Function1<Int, Unit> {

    override fun invoke(index: Int) {
        barsContainerView.onBarClicked?.invoke(index)
    }
}
