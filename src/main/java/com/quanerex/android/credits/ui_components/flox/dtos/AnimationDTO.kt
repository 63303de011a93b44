/*
 * Carries progress-animation data in non-null fields and implements Updatable so an existing
 * instance can be overwritten in place.
 */
package com.quanerex.android.credits.ui_components.flox.dtos

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

@Keep
@Model
data class AnimationDTO(var progressLabel: String,
                        var progressDuration: Int,
                        var status: String,
                        var result: String) : Serializable, Updatable<AnimationDTO> {

    /**
     * A null argument keeps the current values; otherwise all four fields are replaced together.
     */
    override fun update(updatedModel: AnimationDTO?) {
        updatedModel?.let {
            progressLabel = it.progressLabel
            progressDuration = it.progressDuration
            status = it.status
            result = it.result
        }
    }
}
