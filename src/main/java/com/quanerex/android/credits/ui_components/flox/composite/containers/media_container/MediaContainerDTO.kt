/*
 * Holds a media container's model together with optional flox events for readiness, video and
 * fallback failure, video and fallback finish, and the header action. update applies a later
 * payload in place: the model merges through its own update, and every event reference is replaced
 * by the incoming one.
 */
package com.quanerex.android.credits.ui_components.flox.composite.containers.media_container

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.composite.containers.media_container.MediaContainerModel
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

@Model
data class MediaContainerDTO(val model: MediaContainerModel,
                             var onReady: FloxEvent<*>?,
                             var onFailureVideo: FloxEvent<*>?,
                             var onFailureFallback: FloxEvent<*>?,
                             var onFinishVideo: FloxEvent<*>?,
                             var onFinishFallback: FloxEvent<*>?,
                             var onHeaderAction: FloxEvent<*>?) : Serializable,
    Updatable<MediaContainerDTO> {

    override fun update(updateDTO: MediaContainerDTO) {
        // The model is a val, so it is merged in place by its own update rather than swapped for
        // the new instance.
        model.update(updateDTO.model)
        // Events are copied without null checks, so an update that leaves an event null clears the
        // one set before.
        onReady = updateDTO.onReady
        onFailureVideo = updateDTO.onFailureVideo
        onFailureFallback = updateDTO.onFailureFallback
        onFinishVideo = updateDTO.onFinishVideo
        onFinishFallback = updateDTO.onFinishFallback
        onHeaderAction = updateDTO.onHeaderAction
    }

}
