package com.quanerex.android.credits.ui_components.components.builders

/** Use BarChartBuilder only to build BarChart component views. */
class BarChartBuilder {

    /**
     * Created on first access, already tagged with component "BarChart".
     */
    internal val appTrackingManager by lazy(BarChartBuilderAppTrackingInitializer)

    /** The label view of the bar chart. */
    var label: String? = null

    /** The description view of the bar chart. */
    var description: String? = null

    /** The list of the bars of the bar chart. */
    var bars: ArrayList<*>? = null

    /** The value of one bar of the bar chart. */
    var barValue: Double? = null

    /**
     * Color of the bars, or null when unset.
     */
    var barColor: Int? = null

}
