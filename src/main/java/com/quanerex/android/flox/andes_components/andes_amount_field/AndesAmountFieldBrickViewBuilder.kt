/*
 * Creates AndesAmountFieldSimple views for Flox bricks and binds them to brick data. build needs
 * flox.safeActivity and returns null without it; bind observes the brick's liveData with the
 * activity as lifecycle owner and hands updates to an AndesComponentsBinder.
 */
package com.quanerex.android.flox.andes_components.andes_amount_field

import android.view.View
import com.quanerex.android.andesui.amountfield.AndesAmountFieldSimple
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

class AndesAmountFieldBrickViewBuilder : BrickViewBuilder {

    companion object {}

    override fun bind(
        flox: Flox,
        view: View,
        brick: FloxBrick<*>
    ) {
        // The unchecked cast throws for any other view type; without an activity or liveData, bind
        // does nothing.
        with(view as AndesAmountFieldSimple) {
            flox.safeActivity?.let { activity ->
                brick.liveData?.observe(
                    activity,
                    AndesComponentsBinder<AndesAmountFieldSimple, FloxBrick<*>>(
                        view,
                        this@AndesAmountFieldBrickViewBuilder,
                        flox,
                        brick
                    )
                )
            }
        }
    }

    override fun build(flox: Flox, brick: FloxBrick<*>): View? = build(flox)

    override fun build(
        flox: Flox
    ): View? = flox.safeActivity?.let {
        AndesAmountFieldSimple(it, null)
    }

}
