/*
 * Chart type plus its ordered entries; unlike ChartData, not Serializable.
 */
package com.quanerex.android.credits.ui_components.components.models

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ChartModel(
    val type: ChartType,
    val chartData: List<ChartData>,
)
