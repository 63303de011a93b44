/*
 * Holds the changeable settings of a media container: an optional video, a required fallback
 * cover, and loader and layout options. The engine refreshes it in place through the Updatable
 * hook, which hands off to a typed overwrite of every field.
 */
package com.quanerex.android.credits.ui_components.components.composite.containers.media_container

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.composite.base.ComponentModel2
import com.quanerex.android.credits.ui_components.components.composite.basics.cover_animated_screen.CoverAnimatedScreenBasicModel
import com.quanerex.android.credits.ui_components.components.composite.basics.video_player.VideoPlayerBasicModel
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

@Model
data class MediaContainerModel(
    var video: VideoPlayerBasicModel?,
    var fallback: CoverAnimatedScreenBasicModel,
    var alignContent: MediaContainerAlignContentType = MediaContainerAlignContentType.TOP,
    var loadingBehavior: MediaContainerLoadingBehaviorModel,
    var headerIcon: MediaContainerHeaderIconModel?,
    override var modifiers: List<String>? = listOf()
) : ComponentModel2,Serializable, Updatable{

    /**
     * The cast has no check, so any argument that is not a MediaContainerModel throws
     * ClassCastException.
     */
    override fun update(o: Any) {
        update(o as MediaContainerModel)
    }

    /**
     * Fields are replaced wholesale, not merged: a null video or headerIcon in the update clears
     * the current value.
     */
    fun update(updateModel: MediaContainerModel) {
        video = updateModel.video
        fallback = updateModel.fallback
        alignContent = updateModel.alignContent
        headerIcon = updateModel.headerIcon
        loadingBehavior = updateModel.loadingBehavior
        modifiers = updateModel.modifiers
    }
}
