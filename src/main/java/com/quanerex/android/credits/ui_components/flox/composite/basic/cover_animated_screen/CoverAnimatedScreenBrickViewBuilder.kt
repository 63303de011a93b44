/*
 * Builds the Android view for Flox bricks whose UI type is "credits_cover_animated_screen". The
 * two-argument build casts the brick's data to CoverAnimatedScreenDTO and creates a
 * CoverAnimatedScreen from its model. It falls back to an empty ComponentFrameLayout when the
 * brick, data or model is null, or when any step, including the cast, throws.
 */
package com.quanerex.android.credits.ui_components.flox.composite.basic.cover_animated_screen

import android.view.View
import com.quanerex.android.credits.ui_components.components.composite.base.ComponentFrameLayout
import com.quanerex.android.credits.ui_components.components.composite.basics.cover_animated_screen.CoverAnimatedScreen
import com.quanerex.android.credits.ui_components.components.composite.basics.cover_animated_screen.CoverAnimatedScreenContextHolder
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

@FloxUiType(uiType = "credits_cover_animated_screen")
class CoverAnimatedScreenBrickViewBuilder : BrickViewBuilder {
    /**
     * This builder only produces views for a brick, so the brick-less overload returns no view.
     */
    override fun build(flox: Flox): View? = null

    /**
     * Only the CoverAnimatedScreen receives the holder's context; both fallback layouts use
     * flox.currentContext directly.
     */
    override fun build(flox: Flox, brick: FloxBrick?): View = CoverAnimatedScreenContextHolder(flox.currentContext).let { context ->
        kotlin.runCatching {
            (brick?.data as CoverAnimatedScreenDTO?)?.model?.let {
                CoverAnimatedScreen(context.context, model = it)
            } ?: ComponentFrameLayout(flox.currentContext)
        }.getOrElse { ComponentFrameLayout(flox.currentContext) }
    }

    override fun bind(flox: Flox, view: View, brick: FloxBrick) {
        // Nothing is bound; the cast throws ClassCastException if the view is not a
        // ComponentFrameLayout.
        view as ComponentFrameLayout
    }
}
