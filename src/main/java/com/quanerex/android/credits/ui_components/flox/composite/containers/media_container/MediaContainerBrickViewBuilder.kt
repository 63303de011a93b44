/*
 * Creates the view for bricks of UI type "credits_container:media" and subscribes it to updates.
 * build turns the brick's MediaContainerDTO into a MediaContainerView. It falls back to a plain
 * ComponentFrameLayout when the data has another type or construction throws. bind looks up live
 * data for the view and brick and observes it with a BrickEventHandler, using the Flox activity as
 * the lifecycle owner.
 */
package com.quanerex.android.credits.ui_components.flox.composite.containers.media_container

import android.view.View
import androidx.lifecycle.Observer
import com.quanerex.android.accountrelationships.contactsV2.ui.compose.BrickEventHandler
import com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage.BannerRightImageUtils
import com.quanerex.android.credits.ui_components.components.composite.base.ComponentFrameLayout
import com.quanerex.android.credits.ui_components.components.composite.containers.media_container.MediaContainerContextHolder
import com.quanerex.android.credits.ui_components.components.composite.containers.media_container.MediaContainerView
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

/**
 * Brick responsible for building and binding the UI representation of the media container.
 */
@FloxUiType(uiType = "credits_container:media")
class MediaContainerBrickViewBuilder : BrickViewBuilder {

    override fun build(flox: Flox, brick: FloxBrick?): View {
        // The media view is created with the holder's context, while both fallbacks use
        // flox.currentContext directly.
        val contextHolder = MediaContainerContextHolder(flox.currentContext)

        // Any failure while building falls back to an empty view
        return runCatching {
            val innerBrickItem = brick?.data as? MediaContainerDTO
            if (innerBrickItem != null) {
                // setupViews and then initView run on the new view before it is returned.
                MediaContainerView(contextHolder.context, model = innerBrickItem.model).apply {
                    setupViews()
                    initView()
                }
            } else {
                ComponentFrameLayout(flox.currentContext)
            }
        }.getOrElse {
            ComponentFrameLayout(flox.currentContext)
        }
    }

    /**
     * Without a brick there is nothing to build, so this overload always returns null.
     */
    override fun build(flox: Flox): View? = null

    override fun bind(flox: Flox, view: View, brick: FloxBrick) {
        // Hard cast: a view that is not a ComponentFrameLayout throws ClassCastException here.
        val containerFrameLayout = view as ComponentFrameLayout
        val liveData = BannerRightImageUtils.liveDataOf(containerFrameLayout, "view", brick, "brick")

        // When no live data is found, bind attaches nothing.
        if (liveData != null) {
            val handler = BrickEventHandler(27, brick, this, flox, containerFrameLayout)
            // The observer is tied to the activity's lifecycle, and each bind call adds another
            // observer to the live data.
            liveData.observe(flox.activity, Observer(handler))
        }
    }
}
