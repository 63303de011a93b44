/*
 * Registers a Flox view builder for the "admin_offer_card" UI type. It creates a
 * ScheduledAdvanceView from the Flox's current context and hands all binding to a
 * ScheduledOfferBuilder. Both build overloads return the same fresh view and ignore the brick.
 */
package com.quanerex.android.credits_mc_mia_scheduled_and.scheduled_advances.builders

import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.credits_mc_mia_scheduled_and.scheduled_advances.views.ScheduledAdvanceView
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

@FloxUiType(uiType = "admin_offer_card")
class CustomCardOfferBrickViewBuilder(
    @JvmField val builder: ScheduledOfferBuilder = ScheduledOfferBuilder()
) : BrickViewBuilder<ScheduledAdvanceView> {

    override fun build(flox: Flox, brick: FloxBrick<*>): ScheduledAdvanceView = build(flox)

    override fun build(flox: Flox): ScheduledAdvanceView = ScheduledAdvanceView(flox.getCurrentContext())

    override fun bind(flox: Flox, view: ScheduledAdvanceView, brick: FloxBrick<*>) {
        // Re-binds the view every time the brick's data changes
        brick.liveData?.observe(flox.activity) { updatedBrick ->
            builder.bind(flox, view, updatedBrick)
        }
    }

}
