/*
 * Shared float constants: a divisor of two, a default progress range of 0 to 100, and a zero
 * offset.
 */
package com.quanerex.android.credits.ui_components.fuji_components.ui.composables

object BarChartValues {
    const val HALF_DIVISION_VALUE = 2f
    const val DEFAULT_MIN_PROGRESS = 0f
    const val DEFAULT_MAX_PROGRESS = 100f
    const val DEFAULT_OFFSET = 0f
}
