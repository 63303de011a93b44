/*
 * Turns a brick holding a RadioThreeAmountAnimRowDTO into a row view. The DTO's model goes to
 * RadioThreeAmountAnimRowBuilder, and the layout gets a delegate over the same brick, which fires
 * the DTO's event on click.
 */
package com.quanerex.android.credits.ui_components.flox.composite.rows.radio.radio_three_amount_anim_row

import com.quanerex.android.credits.ui_components.components.composite.base.ComponentFrameLayout
import com.quanerex.android.credits.ui_components.components.composite.rows.radio.radio_three_amount_anim_row.RadioThreeAmountAnimRowBuilder
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

@FloxUiType(uiType = "credits_radio_row:three_amount_anim")
class RadioThreeAmountAnimRowBrickViewBuilder : BrickViewBuilder<ComponentFrameLayout> {

    /**
     * Without a brick there is nothing to draw, so this overload yields null.
     */
    override fun build(flox: Flox): ComponentFrameLayout? = null

    /**
     * A null brick or null data yields null inside the block, and getOrElse passes that null
     * through. Only a thrown error, such as data of another type failing the cast, yields the
     * empty layout.
     */
    override fun build(flox: Flox, brick: FloxBrick<*>?): ComponentFrameLayout? {
        val context = flox.currentContext
        val builder = RadioThreeAmountAnimRowBuilder(context)

        // Any failure while building the content falls back to an empty layout
        return runCatching {
            (brick?.data as RadioThreeAmountAnimRowDTO?)
                ?.let { builder.buildContent(it.model) }
        }.getOrElse { ComponentFrameLayout(flox.currentContext) }?.apply {
            this.delegate = RadioThreeAmountAnimRowDelegate(brick, flox)
        }
    }

    /**
     * Content is fixed at build time, and binding changes nothing.
     */
    override fun bind(flox: Flox, view: ComponentFrameLayout, brick: FloxBrick<*>) = Unit
}
