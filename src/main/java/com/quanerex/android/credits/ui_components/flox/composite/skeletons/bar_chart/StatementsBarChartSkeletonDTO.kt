/*
 * Serializable wrapper around the bar chart skeleton model; the builder's build reads its model
 * field and passes it to the skeleton factory.
 */
package com.quanerex.android.credits.ui_components.flox.composite.skeletons.bar_chart

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.composite.skeletons.bar_chart.StatementsBarChartSkeletonModel
import java.io.Serializable

@Model
data class StatementsBarChartSkeletonDTO(
    val model: StatementsBarChartSkeletonModel
) : Serializable
