/*
 * Holds one bar of a mini bar chart: its fill percentage, fill color string and label.
 */
package com.quanerex.android.credits.ui_components.components.models

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class MiniBarChartData(
    val fillPercentage: Double,
    val fillColor: String,
    val label: String
): Serializable
