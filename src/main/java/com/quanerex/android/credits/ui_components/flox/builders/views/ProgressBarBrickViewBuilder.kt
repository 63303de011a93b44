/*
 * Builds a progress bar component directly from the brick's data at creation time. It returns a
 * plain empty layout instead when the data is missing or construction throws. The view-less build
 * returns null and bind does nothing, so the content never changes after build.
 */
package com.quanerex.android.credits.ui_components.flox.builders.views

import com.quanerex.android.credits.ui_components.components.composite.base.ComponentFrameLayout
import com.quanerex.android.credits.ui_components.components.composite.basics.progress_bar.ProgressBarComponent
import com.quanerex.android.credits.ui_components.components.composite.basics.progress_bar.ProgressBarView
import com.quanerex.android.credits.ui_components.flox.dtos.ProgressBarDTO
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

@FloxUiType(uiType = "credits_progress_bar_animation")
class ProgressBarBrickViewBuilder : BrickViewBuilder<ComponentFrameLayout, ProgressBarDTO> {
    /**
     * Returns no view; a view for this brick comes only from the overload that takes the brick.
     */
    override fun build(flox: Flox): ComponentFrameLayout? = null

    override fun build(flox: Flox, brick: FloxBrick<ProgressBarDTO>?): ComponentFrameLayout {
        val context = flox.currentContext
        // This view is created only to supply the context for the component.
        val progressBarView = ProgressBarView(context)
        // Falls back to an empty layout when there is no data or building the component fails
        return runCatching {
            val progressBarDTO = brick?.data
            if (progressBarDTO != null) {
                ProgressBarComponent(progressBarView.context, model = progressBarDTO.toModel())
            } else ComponentFrameLayout(flox.currentContext)
        }.getOrElse { ComponentFrameLayout(flox.currentContext) }
    }

    override fun bind(flox: Flox, view: ComponentFrameLayout, brick: FloxBrick<ProgressBarDTO>) {
    }

}
