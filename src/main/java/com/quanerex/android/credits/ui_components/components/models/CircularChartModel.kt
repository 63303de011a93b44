/*
 * Holds a circular chart's required list of segments and a legend flag that stays off unless set.
 */
package com.quanerex.android.credits.ui_components.components.models

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class CircularChartModel(
    val isLegendEnabled: Boolean = false,
    val chartData: List<CircularChartData>,
) : Serializable
