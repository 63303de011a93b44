/*
 * Builds the credits_view_animated_carousel brick. If the brick's data is a
 * ViewAnimatedCarouselDTO, it becomes a ViewAnimatedCarouselBasicView; otherwise the result is an
 * empty ComponentFrameLayout. Child bricks are built through flox.buildBrick and given to the
 * carousel with setViews. bind does nothing and the brick-less build returns null, so only the
 * brick overload yields a view.
 */
package com.quanerex.android.credits.ui_components.flox.builders.views

import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.credits.ui_components.components.composite.base.ComponentFrameLayout
import com.quanerex.android.credits.ui_components.components.composite.basics.view_animated_carousel.ViewAnimatedCarouselBasicView
import com.quanerex.android.credits.ui_components.components.composite.basics.view_animated_carousel.ViewAnimatedCarouselFactory
import com.quanerex.android.credits.ui_components.flox.dtos.ViewAnimatedCarouselDTO
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

@FloxUiType(uiType = "credits_view_animated_carousel")
class ViewAnimatedCarouselBrickViewBuilder : BrickViewBuilder<ComponentFrameLayout> {

    override fun bind(flox: Flox, view: ComponentFrameLayout, brick: FloxBrick) {
        // no-op
    }

    override fun build(flox: Flox): ComponentFrameLayout? {
        return null
    }

    override fun build(flox: Flox, brick: FloxBrick?): ComponentFrameLayout? {
        val viewAnimatedCarouselFactory = ViewAnimatedCarouselFactory(flox.currentContext)
        // A missing brick, data of another type, or any throwable from toModel or construction all
        // fall back to an empty frame, so rendering goes on.
        val model = try {
            brick?.let {
                (it.data as? ViewAnimatedCarouselDTO)?.let { dto ->
                    ViewAnimatedCarouselBasicView(viewAnimatedCarouselFactory.context, model = dto.toModel())
                }
            } ?: run {
                ComponentFrameLayout(flox.currentContext)
            }
        } catch (ignored: Throwable) {
            // renderizar vacio
            ComponentFrameLayout(flox.currentContext)
        }

        // adding children views
        try {
            // Children that flox cannot build come back null and are dropped; with no brick or no
            // child list, setViews gets an empty list.
            val elements = brick
                ?.let { it.bricks }
                ?.let { bricks ->
                    bricks.mapNotNull { flox.buildBrick(it) }
                }

            (model as ViewAnimatedCarouselBasicView).setViews(elements ?: emptyList())
        } catch (ex: Exception) {
            // A failed cast on the fallback frame, or an error while building children, is only
            // reported; the view built above is still returned, without children.
            AppMonitoring.errorTracking.addCustomError(
                TrackableException(
                    "Unable to build brick view. Invalid view type: cannot cast to ViewAnimatedCarouselBasicView. Module: ${flox.floxModule} Current Brick: ${flox.currentBrick}",
                    ex
                )
            )
        }

        return model
    }
}
