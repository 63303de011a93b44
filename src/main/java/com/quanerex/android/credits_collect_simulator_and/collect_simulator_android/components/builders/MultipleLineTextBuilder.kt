/*
 * Renders bricks of UI type credits_cs_simulator_multiline_text. build makes a
 * MultipleLineTextView when the Flox has an activity, and bind sets its title and subtitle from
 * the brick's MultipleLineTextModel.
 */
package com.quanerex.android.credits_collect_simulator_and.collect_simulator_android.components.builders

import android.view.View
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.credits_collect_simulator_and.collect_simulator_android.components.model.MultipleLineTextModel
import com.quanerex.android.credits_collect_simulator_and.collect_simulator_android.components.views.MultipleLineTextView
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

@FloxUiType("credits_cs_simulator_multiline_text")
class MultipleLineTextBuilder : BrickViewBuilder {

    /**
     * Ignores the brick and reuses the single-argument build.
     */
    override fun build(flox: Flox, floxBrick: FloxBrick) = build(flox)

    override fun build(flox: Flox): View? {
        // No activity means no view: this returns null.
        val brickView = flox.safeActivity?.let { MultipleLineTextView(it) }

        return brickView
    }

    override fun bind(flox: Flox, view: View, floxBrick: FloxBrick) {
        // The view passed in must be the type built above, or the cast on the next line throws
        // ClassCastException.
        val brickData = floxBrick.data as MultipleLineTextModel?
        var brickView = (view as MultipleLineTextView)

        // Both setters run only when the model is present, so title and subtitle are updated
        // together or not at all.
        brickData?.let {
            brickView?.setTitle(it.title)
            brickView?.setSubtitle(it.subtitle)
        }
    }
}
