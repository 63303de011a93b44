/*
 * Renders bricks of UI type credits_cs_simulator_plain_text. build creates a CreditsPlainTextView
 * on the Flox's activity, and bind fills that view with the content of the brick's
 * CreditsPlainTextModel.
 */
package com.quanerex.android.credits_collect_simulator_and.collect_simulator_android.components.builders

import android.view.View
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.credits_collect_simulator_and.collect_simulator_android.components.model.CreditsPlainTextModel
import com.quanerex.android.credits_collect_simulator_and.collect_simulator_android.components.views.CreditsPlainTextView
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

@FloxUiType("credits_cs_simulator_plain_text")
class CreditsPlainTextBuilder : BrickViewBuilder {

    /**
     * The brick is not consulted, so every brick of this type gets a newly constructed view from
     * the overload below.
     */
    override fun build(flox: Flox, floxBrick: FloxBrick) = build(flox)

    override fun build(flox: Flox): View? {
        // Yields null when flox.safeActivity is null, so no view is made without an activity.
        val brickView = flox.safeActivity?.let { CreditsPlainTextView(it) }

        return brickView
    }

    override fun bind(flox: Flox, view: View, floxBrick: FloxBrick) {
        // Non-null data of another type throws ClassCastException here, and null data leaves the
        // view untouched; the view must likewise come from this builder's build or the next cast
        // throws.
        val brickData = floxBrick.data as CreditsPlainTextModel?
        var brickView = (view as CreditsPlainTextView)

        brickData?.let {
            brickView?.setContent(brickData.content)
        }
    }
}
