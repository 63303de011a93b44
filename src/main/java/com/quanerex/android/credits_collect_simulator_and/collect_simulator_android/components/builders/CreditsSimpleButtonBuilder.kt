/*
 * Renders bricks of UI type credits_cs_simulator_simple_button as a CreditsSimpleButtonView. bind
 * sets the label from the model's primaryButton and installs a click action that hands that
 * button's event back to the Flox engine.
 */
package com.quanerex.android.credits_collect_simulator_and.collect_simulator_android.components.builders

import android.view.View
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.credits_collect_simulator_and.collect_simulator_android.components.model.CreditsSimpleButtonModel
import com.quanerex.android.credits_collect_simulator_and.collect_simulator_android.components.views.CreditsSimpleButtonView
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

@FloxUiType("credits_cs_simulator_simple_button")
class CreditsSimpleButtonBuilder : BrickViewBuilder {

    override fun build(flox: Flox, floxBrick: FloxBrick) = build(flox)

    /**
     * Returns null when flox.safeActivity is null; otherwise the view is created on that activity.
     */
    override fun build(flox: Flox): View? {
        val brickView = flox.safeActivity?.let { CreditsSimpleButtonView(it) }

        return brickView
    }

    override fun bind(flox: Flox, view: View, floxBrick: FloxBrick) {
        // Throws ClassCastException when the brick carries non-null data of another model type.
        val brickData = floxBrick.data as CreditsSimpleButtonModel?
        var brickView = (view as CreditsSimpleButtonView)


        brickData?.let {
            brickView?.setText(it.primaryButton.text)
            // The lambda captures this call's brickData and flox, so a click performs the event of
            // the brick passed to this bind, not one read at click time.
            brickView?.setAction {
                flox.performEvent(brickData.primaryButton.event)
            }
        }
    }
}
