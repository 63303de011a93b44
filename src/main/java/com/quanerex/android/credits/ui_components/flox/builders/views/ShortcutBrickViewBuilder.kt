/*
 * Shows a ThumbnailBadgeView for credits_shortcut bricks. Each live-data emission is cast to
 * ShortcutViewModel and turned into a front image by ShortcutBuilder. The same model supplies the
 * event fired on click.
 */
package com.quanerex.android.credits.ui_components.flox.builders.views

import android.view.View
import com.quanerex.android.credits.ui_components.components.builders.ShortcutBuilder
import com.quanerex.android.credits.ui_components.components.views.ThumbnailBadgeView
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

/**
 * Flox ViewBuilder for Shortcut.
 */
@FloxUiType(uiType = "credits_shortcut")
internal class ShortcutBrickViewBuilder(
    private val builder: ShortcutBuilder = ShortcutBuilder()
) : BrickViewBuilder<ThumbnailBadgeView> {
    override fun build(flox: Flox): View =
        ThumbnailBadgeView(flox.currentContext)

    /**
     * The cast is non-null, so a null emission throws instead of clearing the view.
     */
    override fun bind(flox: Flox, view: ThumbnailBadgeView, brick: FloxBrick) {
        (brick.liveData)?.observe(flox.activity) { frontImageModel ->
            view.applyFrontImage(
                builder.buildFrontImage(
                    frontImageModel as ShortcutViewModel
                )
            )
            // Each emission replaces the listener, so clicks use the latest model; with no event
            // the click does nothing.
            view.setOnClickListener {
                frontImageModel.event?.let { event ->
                    flox.performEvent(event)
                }
            }
        }
    }
}
