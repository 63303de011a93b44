/*
 * Carries a chart's type and data points in serializable form and turns them into a ChartModel
 * through toModel.
 */
package com.quanerex.android.credits.ui_components.flox.dtos

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.models.ChartData
import com.quanerex.android.credits.ui_components.components.models.ChartModel
import com.quanerex.android.credits.ui_components.components.models.ChartType
import java.io.Serializable

@Model
data class ChartDTO(
        val type: ChartType,
        val chartData: List<ChartData>
) : Serializable {

    /**
     * Both fields are passed through unchanged, with no conversion or checks.
     */
    fun toModel() = ChartModel(
        type = type,
        chartData = chartData
    )
}
