/*
 * Serializable data for the credits:scoring_velocimeter brick: colour, shown and maximum numbers,
 * size, arc thickness and a nested animation. update merges newer data in place, keeping current
 * scalars where the incoming ones are null.
 */
package com.quanerex.android.credits_fe_sdui_suite.providers.flox.components.molecules.scoringVelocimeter.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.compose.builder.ComposeBrickBuilder
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

@Model
internal data class ScoringVelocimeterBrickData(
    var color: String? = null,
    var displayNumber: Int? = null,
    var maxNumber: Int? = null,
    var size: Int? = null,
    var arcThickness: Int? = null,
    var animation: AnimationBrickData? = null
) : Serializable, Updatable<ScoringVelocimeterBrickData>, ComposeBrickBuilder {

    companion object {
        const val TYPE = "credits:scoring_velocimeter"
    }

    override fun update(updateData: ScoringVelocimeterBrickData?) {
        updateData ?: return
        updateData.color?.let { this.color = it }
        updateData.displayNumber?.let { this.displayNumber = it }
        updateData.maxNumber?.let { this.maxNumber = it }
        updateData.size?.let { this.size = it }
        updateData.arcThickness?.let { this.arcThickness = it }
        // Unlike the fields above, animation is replaced outright, so an update without one sets
        // it to null.
        animation = updateData.animation
    }

    /**
     * Nested animation settings, carried whole rather than merged field by field.
     */
    @Model
    data class AnimationBrickData(
        var minNumber: Int? = null,
        var durationMs: Int? = null
    ) : Serializable
}
