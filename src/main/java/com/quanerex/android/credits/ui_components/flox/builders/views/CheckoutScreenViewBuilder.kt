/*
 * Registers a BrickBinder on the live data of the "credits_px_review_and_confirm" brick, handing
 * it this builder and the brick; no view is created here.
 */
package com.quanerex.android.credits.ui_components.flox.builders.views

import android.view.View
import android.view.ViewGroup
import com.quanerex.android.credit_card_overduelate_and.overduelate.flox.bricks.BrickBinder
import com.quanerex.android.credits.ui_components.flox.performers.launchPX.px.PxCheckoutLauncher
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

@FloxUiType(uiType = "credits_px_review_and_confirm")
class CheckoutScreenViewBuilder : BrickViewBuilder {

    /**
     * Starts as null and is never assigned in this class; it is public and mutable, so any value
     * comes from code that holds this builder.
     */
    var pxLauncher: PxCheckoutLauncher? = null

    // This brick builds no view of its own.
    override fun build(flox: Flox) = null

    override fun build(flox: Flox, brick: FloxBrick) = build(flox)

    override fun bind(flox: Flox, view: View, brick: FloxBrick) {
        (view as ViewGroup).apply {
            // The passed view must be a ViewGroup, or the cast throws.
            brick.liveData?.observe(flox.activity, BrickBinder(20, this@CheckoutScreenViewBuilder, brick, flox))
        }
    }
}
