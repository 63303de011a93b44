/*
 * Turns a Flox brick of the dual-text-indicator UI type into a view and keeps that view updated.
 * build reads the brick's DTO and maps its model to a view through
 * ProgressDualTextIndicatorBarMapper. bind casts the view to ComponentFrameLayout and passes each
 * live data value to updateModel, observing for the activity's lifecycle.
 */
package com.quanerex.android.credits.ui_components.flox.composite.progress_bar.progress_dual_text_indicator_bar

import android.view.View
import com.quanerex.android.credits.ui_components.components.composite.base.ComponentFrameLayout
import com.quanerex.android.credits.ui_components.components.composite.progress_bar.progress_dual_text_indicator_bar.ProgressDualTextIndicatorBarMapper
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

@FloxUiType(uiType = "credits_progress_bar:dual_text_indicator")
class ProgressDualTextIndicatorBarBrickViewBuilder : BrickViewBuilder {

    override fun build(flox: Flox, brick: FloxBrick<*>?): View? {
        val mapper = ProgressDualTextIndicatorBarMapper(flox.currentContext)

        return try {
            // The cast throws ClassCastException when the data is some other type, and the catch
            // turns that into an empty ComponentFrameLayout; a null brick, data or model returns
            // null instead.
            val data = brick?.data as ProgressDualTextIndicatorBarDTO?
            val model = data?.model
            if (brick != null && data != null && model != null) {
                mapper.createView(model)
            } else {
                null
            }
        } catch (throwable: Throwable) {
            // Fall back to an empty component when the brick can't be mapped
            ComponentFrameLayout(flox.currentContext)
        }
    }

    override fun bind(flox: Flox, view: View, brick: FloxBrick<*>) {
        val animationView = view as ComponentFrameLayout
        brick.liveData?.observe(flox.activity) { animationView.updateModel(it) }
    }

    /**
     * The overload without a brick gives no view.
     */
    override fun build(flox: Flox): View? {
        return null
    }
}
