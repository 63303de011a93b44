/*
 * Turns a brick of ui type credits_fuji_suggestion into a FujiSuggestionView and keeps it updated.
 * build reads the brick data as a FujiSuggestionDTO and wraps its model. bind treats the view as a
 * ComponentFrameLayout and passes each value from BannerRightImageUtils.getLiveData to a
 * ContainerBrickBinder through an observer.
 */
package com.quanerex.android.credits.ui_components.flox.fuji.suggestion

import android.view.View
import com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage.BannerRightImageUtils
import com.quanerex.android.credits.ui_components.components.composite.base.ComponentFrameLayout
import com.quanerex.android.credits.ui_components.flox.composite.containers.fixed_container.ContainerBrickBinder
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.credits.ui_components.fuji_components.composite.fuji_suggestion.FujiSuggestionContextHolder
import com.quanerex.android.credits.ui_components.fuji_components.composite.fuji_suggestion.FujiSuggestionView
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

@FloxUiType(uiType = "credits_fuji_suggestion")
class FujiSuggestionBrickViewBuilder : BrickViewBuilder {
    /**
     * This overload has no brick to build from, so it returns null.
     */
    override fun build(flox: Flox): View? = null
    override fun build(flox: Flox, brick: FloxBrick?): View? {
        val contextHolder = FujiSuggestionContextHolder(flox.currentContext)
        val componentView = runCatching {
            (brick?.data as FujiSuggestionDTO?)?.model?.let {
                FujiSuggestionView(contextHolder.context, model = it)
            }
        }
        // Any failure while creating the component falls back to an empty container
        return if (componentView.exceptionOrNull() != null) {
            ComponentFrameLayout(flox.currentContext)
        } else {
            componentView.getOrNull()
        }
    }

    override fun bind(flox: Flox, view: View, brick: FloxBrick) {
        // This cast throws for any view that is not a ComponentFrameLayout.
        val componentView = view as ComponentFrameLayout
        // If getLiveData returns null, nothing is observed. Otherwise observation is bound to
        // flox.activity and ends when that lifecycle is destroyed.
        BannerRightImageUtils.getLiveData(componentView, "view", brick, "brick")?.observe(
            flox.activity,
            FujiSuggestionBrickViewBuilderObserver(
                ContainerBrickBinder(componentView, brick, flox, 4)
            )
        )
    }
}
