package com.quanerex.android.credits.ui_components.components.models

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

/**
 * Represents data model for linear bar steps.
 *
 * @property fillPercentage The percentage of the bar that is filled.
 * @property color The color of the bar.
 * @property height The height of the bar.
 */
@Model
data class LinearBarModel(
    val fillPercentage: Float,
    val color: String,
    val height: LinearBarHeight? = null
) : Serializable
