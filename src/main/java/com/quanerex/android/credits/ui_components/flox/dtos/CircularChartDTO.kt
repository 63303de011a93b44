/*
 * Describes a circular chart in serialized form and converts it into the CircularChartModel that
 * the UI takes. The conversion carries over the labels flag and the chart entries.
 */
package com.quanerex.android.credits.ui_components.flox.dtos

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.models.CircularChartData
import com.quanerex.android.credits.ui_components.components.models.CircularChartModel
import java.io.Serializable

@Model
data class CircularChartDTO(
    val showLabels: Boolean = false,
    val chartData: List<CircularChartData>,
) : Serializable {
    /**
     * Passes both fields across unchanged, with no filtering or checking of chartData.
     */
    fun toCircularChartModel() : CircularChartModel {
        return CircularChartModel(
            showLabels = showLabels,
            chartData = chartData
        )
    }
}
