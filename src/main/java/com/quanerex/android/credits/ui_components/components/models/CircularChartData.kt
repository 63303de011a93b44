/*
 * Describes one chart segment with a required fill color, an optional label and a fill percentage
 * that defaults to 0.0 but may still be null.
 */
package com.quanerex.android.credits.ui_components.components.models

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class CircularChartData(
    val fillPercentage: Double? = 0.0,
    val fillColor: String,
    val label: CircularChartLabel? = null,
) : Serializable
