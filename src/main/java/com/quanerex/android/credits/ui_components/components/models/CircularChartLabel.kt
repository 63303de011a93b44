/*
 * Pairs a required text and a required value string as the label of one CircularChartData segment.
 */
package com.quanerex.android.credits.ui_components.components.models

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class CircularChartLabel(
    val text: String,
    val value: String,
) : Serializable
