/*
 * Groups mini bar chart bars in list order, with an optional background color defaulting to null.
 */
package com.quanerex.android.credits.ui_components.components.models

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class MiniBarChartModel(
    val bars: List<MiniBarChartData>,
    val barsBackgroundColor: String? = null
): Serializable
