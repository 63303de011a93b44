/*
 * Holds the optional settings for a linear progress indicator: a percentage, a size, a color, a
 * label and an animation.
 */
package com.quanerex.android.mp.banking.sdui.infoaction.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp.network.data.model.ProgressIndicatorLinearColorResponse
import com.quanerex.android.mp.network.data.model.ProgressIndicatorLinearSizeResponse

/**
 * Every field defaults to null, so an empty payload gives an indicator with nothing set.
 */
@Model
data class LinearConfig(
    val percentage: Int? = null,
    val size: ProgressIndicatorLinearSizeResponse? = null,
    val color: ProgressIndicatorLinearColorResponse? = null,
    val label: String? = null,
    val animation: AnimationConfig? = null
)
