package com.quanerex.android.credits.ui_components.flox.dtos

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.models.ChartType
import java.io.Serializable

/**
 * Model representing the information that contains the chart skeleton.
 *
 * @param type Type of the chart.
 *
 * @see ChartType
 */
@Model
data class InformationChartSkeletonDTO(val type: ChartType) : Serializable
