/*
 * Serializable brick payload pairing the video model with the ready, failure and finish events; as
 * Updatable, it lets later updates change the model in place.
 */
package com.quanerex.android.credits.ui_components.flox.composite.basic.video_player

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.composite.basics.video_player.VideoPlayerBasicModel
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

@Model
data class VideoPlayerDTO(
    val model: VideoPlayerBasicModel,
    val onReady: FloxEvent<*>,
    val onFailure: FloxEvent<*>,
    val onFinish: FloxEvent<*>
) : Serializable, Updatable<VideoPlayerDTO> {

    /**
     * Only the model is merged; this instance keeps its own three events, whatever updateDTO
     * carries.
     */
    override fun update(updateDTO: VideoPlayerDTO) {
        model.update(updateDTO.model)
    }
}
