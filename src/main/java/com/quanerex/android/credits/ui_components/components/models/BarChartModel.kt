/*
 * Groups the bars of one chart with its selected index, currency symbol, maximum value and
 * optional background color.
 */
package com.quanerex.android.credits.ui_components.components.models

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable
import java.util.ArrayList

@Model
data class BarChartModel(
    val selectedIndex: Int,
    val currencySymbol: String,
    val maxValue: Double,
    val bars: ArrayList<Bar>,
    val backgroundColor: String? = null,
) : Serializable
