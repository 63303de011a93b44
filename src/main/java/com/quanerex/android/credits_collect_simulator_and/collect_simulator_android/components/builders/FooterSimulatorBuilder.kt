/*
 * Renders bricks of UI type credits_cs_simulator_title_row with a FooterSimulatorView. build only
 * constructs the view on the Flox's activity, and bind writes the model's titleRow and amount into
 * it.
 */
package com.quanerex.android.credits_collect_simulator_and.collect_simulator_android.components.builders

import android.view.View
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.credits_collect_simulator_and.collect_simulator_android.components.model.FooterSimulatorModel
import com.quanerex.android.credits_collect_simulator_and.collect_simulator_android.components.views.FooterSimulatorView
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

@FloxUiType("credits_cs_simulator_title_row")
class FooterSimulatorBuilder : BrickViewBuilder {

    /**
     * Brick contents play no part in construction; all data arrives later through bind.
     */
    override fun build(flox: Flox, floxBrick: FloxBrick) = build(flox)

    override fun build(flox: Flox): View? {
        // Null when flox.safeActivity is null.
        val brickView = flox.safeActivity?.let { FooterSimulatorView(it) }

        return brickView
    }

    override fun bind(flox: Flox, view: View, floxBrick: FloxBrick) {
        // A null model leaves the view unchanged, while a model of another type throws
        // ClassCastException.
        val brickData = floxBrick.data as FooterSimulatorModel?
        var brickView = (view as FooterSimulatorView)

        brickData?.let {
            // The model field titleRow feeds the view's title.
            brickView?.setTitle(it.titleRow)
            brickView?.setAmount(it.amount)
        }
    }
}
