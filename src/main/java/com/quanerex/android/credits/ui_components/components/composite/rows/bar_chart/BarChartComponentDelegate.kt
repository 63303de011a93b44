package com.quanerex.android.credits.ui_components.components.composite.rows.bar_chart

import com.quanerex.android.credits.ui_components.components.composite.base.EventDelegate

/**
 * Component interaction with the rest of the view
 */
interface BarChartComponentDelegate : EventDelegate {
    /**
     * Called only when the bar selection comes from the slider, not from other selection changes.
     */
    fun notifyChanges()
}
