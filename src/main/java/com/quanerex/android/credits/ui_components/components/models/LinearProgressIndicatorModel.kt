package com.quanerex.android.credits.ui_components.components.models

import com.quanerex.android.andesui.linearprogress.size.AndesLinearProgressSize
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

/**
 * Represents a model for a linear progress indicator.
 * @param currentStep The index that represents the current step of the linear progress indicator.
 * @param numberOfSteps The quantity of steps that make up the linear progress indicator.
 * @param size The size of the linear progress indicator.
 * @param indicatorTint Indicator color.
 * @param trackTint Track color.
 * @param isSplit Indicates whether the linear progress indicator should be split.
 */
@Model
data class LinearProgressIndicatorModel(
    val currentStep: Int,
    val numberOfSteps: Int?,
    val size: AndesLinearProgressSize?,
    val indicatorTint: String?,
    val trackTint: String?,
    val isSplit: Boolean
) : Serializable
