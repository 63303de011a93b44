package com.quanerex.android.credits.ui_components.components.composite.basics.video_player

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.composite.base.ComponentModel
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

/**
 * This class is the model that represents the video player basics component.
 * It includes all properties for its customization according to the composite specifications.
 *
 * @property resource URI to media resource.
 * @property withAutoPlay It defines if the player should start or not on screen's render.
 * @property volume It defines a volume from 0 to 100% that affect the media.
 * @property repeatMode Repeats the media from different scenarios.
 * @property resizeMode This property tells which part of the media will be showed.
 * @property showControls Shows or hide the default controls of the player, such as play, pause, stop, fullscreen, seekbar and progress.
 * @property loadingTimeout Time allowed for the media to load.
 * @property modifiers This model allows you to specify style preferences for various composites.
 * */

@Model
data class VideoPlayerBasicModel(
    var resource: String,
    var withAutoPlay: Boolean,
    var volume: Int = 100,
    var repeatMode: VideoPlayerRepeatModeType = VideoPlayerRepeatModeType.REPEAT_OFF,
    var resizeMode: VideoPlayerResizeModeType = VideoPlayerResizeModeType.FIT,
    var showControls: Boolean,
    var loadingTimeout: Long,
    override var modifiers: List<String> = emptyList(),
) : ComponentModel, Serializable, Updatable<VideoPlayerBasicModel> {

    /**
     * Overwrites every field in place rather than replacing the object, so holders of this
     * instance see the new values.
     */
    override fun update(updateModel: VideoPlayerBasicModel) {
        // Defaulted fields are copied too, so an update built without volume resets volume to 100
        // and repeatMode to REPEAT_OFF.
        resource = updateModel.resource
        withAutoPlay = updateModel.withAutoPlay
        volume = updateModel.volume
        repeatMode = updateModel.repeatMode
        resizeMode = updateModel.resizeMode
        showControls = updateModel.showControls
        loadingTimeout = updateModel.loadingTimeout
        // The list reference is assigned, not copied, so both models share the same list
        // afterwards.
        modifiers = updateModel.modifiers
    }
}
