/*
 * Renders bricks of UI type credits_cs_simulator_amount_row. build creates a CreditsRowPayView
 * when the Flox has an activity, and bind copies concept, amount, description and type from the
 * brick's CreditsRowPayModel into it.
 */
package com.quanerex.android.credits_collect_simulator_and.collect_simulator_android.components.builders

import android.view.View
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.credits_collect_simulator_and.collect_simulator_android.components.model.CreditsRowPayModel
import com.quanerex.android.credits_collect_simulator_and.collect_simulator_android.components.views.CreditsRowPayView
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

@FloxUiType("credits_cs_simulator_amount_row")
class CreditsRowPayBuilder : BrickViewBuilder {

    /**
     * Delegates to the single-argument build, ignoring the brick's contents.
     */
    override fun build(flox: Flox, floxBrick: FloxBrick) = build(flox)

    override fun build(flox: Flox): View? {
        val brickView = flox.safeActivity?.let { CreditsRowPayView(it) }

        return brickView
    }

    override fun bind(flox: Flox, view: View, floxBrick: FloxBrick) {
        // A null model skips all four setters, so a reused view keeps whatever it showed before.
        val brickData = floxBrick.data as CreditsRowPayModel?
        var brickView = (view as CreditsRowPayView)

        brickData?.let {
            // The model's concept field is what the view receives as its title.
            brickView?.setTitle(it.concept)
            brickView?.setAmount(it.amount)
            brickView?.setDescription(it.description)
            brickView?.setType(it.type)
        }
    }
}
