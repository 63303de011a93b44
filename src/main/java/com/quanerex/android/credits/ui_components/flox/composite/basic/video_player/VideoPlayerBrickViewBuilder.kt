/*
 * Builds and binds views for "credits_player:video" bricks. The two-argument build makes a
 * VideoPlayerBasicView from the brick's VideoPlayerDTO model. It falls back to an empty
 * ComponentFrameLayout on null data or any exception. bind then observes the brick's liveData, if
 * present, and hands each emission to a FloxBrickLambda that holds flox, this builder and the
 * view.
 */
package com.quanerex.android.credits.ui_components.flox.composite.basic.video_player

import android.view.View
import androidx.lifecycle.Observer
import com.quanerex.android.credits.ui_components.components.composite.base.ComponentFrameLayout
import com.quanerex.android.credits.ui_components.components.composite.basics.video_player.VideoPlayerBasicView
import com.quanerex.android.credits.ui_components.components.composite.basics.video_player.VideoPlayerContextHolder
import com.quanerex.android.credits.ui_components.flox.builders.views.FloxBrickLambda
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

@FloxUiType(uiType = "credits_player:video")
class VideoPlayerBrickViewBuilder : BrickViewBuilder {

    @JvmField
    var bound = false

    override fun build(flox: Flox): View? = null

    override fun build(flox: Flox, brick: FloxBrick?): View = VideoPlayerContextHolder(flox.currentContext).let { context ->
        kotlin.runCatching {
            (brick?.data as VideoPlayerDTO?)?.model?.let {
                VideoPlayerBasicView(context.context, model = it)
            } ?: ComponentFrameLayout(flox.currentContext)
        }.getOrElse { ComponentFrameLayout(flox.currentContext) }
    }

    override fun bind(flox: Flox, view: View, brick: FloxBrick) {
        (view as ComponentFrameLayout).let { component ->
            brick.liveData?.let { liveData ->
                liveData.observe(flox.activity, Observer<Any?>(FloxBrickLambda(10, flox, this, component)))
            }
        }
    }
}
