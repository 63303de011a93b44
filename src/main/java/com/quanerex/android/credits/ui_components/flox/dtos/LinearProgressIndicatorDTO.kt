/*
 * Describes a linear progress indicator's settings and converts them into the component model
 * through toModel.
 */
package com.quanerex.android.credits.ui_components.flox.dtos

import com.quanerex.android.andesui.linearprogress.size.AndesLinearProgressSize
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.models.LinearProgressIndicatorModel
import java.io.Serializable

@Model
data class LinearProgressIndicatorDTO(
    val isSplit: Boolean = false,
    val size: String? = null,
    val indicatorTint: String? = null,
    val trackTint: String? = null,
    val numberOfSteps: Int? = 10,
    val currentStep: Int? = null
) : Serializable {

    /**
     * A null currentStep throws IllegalStateException with "Current step is required";
     * numberOfSteps passes through unchanged, so an explicit null stays null and is not replaced
     * by 10.
     */
    fun toModel(): LinearProgressIndicatorModel {
        // A missing size becomes "SMALL", and every size is uppercased before valueOf, so "small"
        // resolves the same as "SMALL". A name matching no constant throws
        // IllegalArgumentException.
        return LinearProgressIndicatorModel(
            checkNotNull(currentStep) { "Current step is required" },
            numberOfSteps,
            (size ?: "SMALL").let { size ->
                AndesLinearProgressSize.valueOf(size.uppercase())
            },
            indicatorTint,
            trackTint,
            isSplit
        )
    }
}
