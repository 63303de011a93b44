/*
 * Builds and binds views for bricks of the "credits_fuji_message" type. build turns the brick's
 * FujiMessageDTO into a FujiMessageView, or into an empty ComponentFrameLayout when the cast
 * throws, and attaches a FujiMessageDelegate. bind then observes the brick's live data on the
 * activity's lifecycle and rebinds the view with each emitted model.
 */
package com.quanerex.android.credits.ui_components.flox.fuji.message

import android.view.View
import androidx.lifecycle.Observer
import com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage.BannerRightImageUtils
import com.quanerex.android.credits.ui_components.components.composite.base.ComponentFrameLayout
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.credits.ui_components.fuji_components.composite.fuji_message.FujiMessageContextHolder
import com.quanerex.android.credits.ui_components.fuji_components.composite.fuji_message.FujiMessageView
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

@FloxUiType(uiType = "credits_fuji_message")
class FujiMessageBrickViewBuilder : BrickViewBuilder {
    /**
     * Only the overload that takes a brick creates a view; this one always returns none.
     */
    override fun build(flox: Flox): View? = null

    override fun build(
        flox: Flox,
        brick: FloxBrick<*>?
    ): ComponentFrameLayout? =
        flox.currentContext.let { context ->
            FujiMessageContextHolder(context)
        }.let { contextHolder ->
            // A brick whose data is not a FujiMessageDTO fails the cast and falls back to an empty layout
            runCatching {
                ((brick?.data as FujiMessageDTO?)?.model)?.let {
                    FujiMessageView(
                        context = contextHolder.context,
                        fujiMessageModel = it
                    )
                }
            }.getOrElse {
                ComponentFrameLayout(flox.currentContext)
            }?.apply {
                // Runs on whichever layout was produced; a null result gets no delegate.
                delegate = FujiMessageDelegate(brick, flox)
            }
        }

    override fun bind(
        flox: Flox,
        view: View,
        brick: FloxBrick<*>
    ) {
        // The view must be a ComponentFrameLayout, as build returns, or this cast throws; when no
        // live data comes back, nothing is observed.
        BannerRightImageUtils.getLiveDataFromFlox(view as ComponentFrameLayout, "view", brick, "brick")?.observe(
            flox.activity,
            Observer<Any?> {
                // An emitted value that is not a FujiMessageDTO binds null instead of throwing.
                view.bind((it as? FujiMessageDTO)?.model)
            }
        )
    }
}
