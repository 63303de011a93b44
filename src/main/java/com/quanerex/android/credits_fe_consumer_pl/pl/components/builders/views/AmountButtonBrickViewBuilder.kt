/*
 * Handles the pl_amount_button ui type. build makes a fresh AmountButtonView from the current
 * context and ignores the brick. bind observes the brick's live data with the activity as
 * lifecycle owner, passing the builder, flox, view and brick to the observer made by f.
 */
package com.quanerex.android.credits_fe_consumer_pl.pl.components.builders.views

import android.view.View

import com.quanerex.android.andes.components.bottomsheet.gestures.f
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.credits_fe_consumer_pl.pl.components.builders.AmountButtonBuilder
import com.quanerex.android.credits_fe_consumer_pl.pl.components.views.AmountButtonView
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

@FloxUiType(uiType = "pl_amount_button")
class AmountButtonBrickViewBuilder(
    var builder: AmountButtonBuilder = AmountButtonBuilder()
) : BrickViewBuilder {

    override fun build(flox: Flox): View = AmountButtonView(flox.currentContext)

    override fun build(flox: Flox, brick: FloxBrick): View = build(flox)

    override fun bind(flox: Flox, view: View, brick: FloxBrick) {
        // A view of any other type throws ClassCastException here; a brick with no live data binds
        // nothing.
        view as AmountButtonView

        // The view is updated each time the brick's live data emits
        brick.liveData?.observe(
            flox.activity,
            f(24, this, flox, view, brick)
        )
    }
}
