/*
 * Supplies a ShortcutSkeletonView for credits_shortcut_skeleton bricks. The view is created from
 * the current context and never receives data, so its look comes only from the view itself.
 */
package com.quanerex.android.credits.ui_components.flox.builders.views

import android.view.View
import com.quanerex.android.credits.ui_components.components.builders.ShortcutSkeletonBuilder
import com.quanerex.android.credits.ui_components.components.views.ShortcutSkeletonView
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

/**
 * Flox ViewBuilder for Shortcut skeleton.
 */
@FloxUiType(uiType = "credits_shortcut_skeleton")
internal class ShortcutSkeletonBrickViewBuilder(
    private val viewBuilder: ShortcutSkeletonBuilder = ShortcutSkeletonBuilder()
) : BrickViewBuilder<ShortcutSkeletonView> {
    override fun build(flox: Flox): View =
        ShortcutSkeletonView(flox.currentContext)

    /**
     * The brick's data and live data are ignored, so repeated binds leave the view unchanged.
     */
    override fun bind(flox: Flox, view: ShortcutSkeletonView, brick: FloxBrick) {
        // Nothing to bind.
    }
}
