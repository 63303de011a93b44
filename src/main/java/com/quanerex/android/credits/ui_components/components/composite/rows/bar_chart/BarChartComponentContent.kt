/*
 * Keys that name the three child views of the bar chart, each with a readable description.
 */
package com.quanerex.android.credits.ui_components.components.composite.rows.bar_chart

internal enum class BarChartComponentContent(val description: String) {
    MAX_AMOUNT_VALUE("Max value text"),
    MID_AMOUNT_VALUE("Mid value text"),
    BARS_CONTAINER("Container with the dashed lines container and recycler view with bars"),
}
