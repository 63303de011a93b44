/*
 * Builds the amount-animated radio row from a Flox brick and attaches a delegate that later fires
 * the brick's event. The model goes to RadioAmountAnimRowContentBuilder inside runCatching, so a
 * build that throws gives an empty ComponentFrameLayout instead of a crash. A missing brick, data
 * or model gives null.
 */
package com.quanerex.android.credits.ui_components.flox.composite.rows.radio.radio_amount_anim_row

import com.quanerex.android.credits.ui_components.components.composite.base.ComponentFrameLayout
import com.quanerex.android.credits.ui_components.components.composite.rows.radio.radio_amount_anim_row.RadioAmountAnimRowContentBuilder
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

@FloxUiType(uiType = "credits_radio_row:amount_anim")
internal class RadioAmountAnimRowBrickViewBuilder : BrickViewBuilder<ComponentFrameLayout, RadioAmountAnimRowDTO> {

    override fun build(flox: Flox, brick: FloxBrick<RadioAmountAnimRowDTO>?): ComponentFrameLayout? {
        val context = flox.currentContext

        val radioAnimRowContentBuilder = RadioAmountAnimRowContentBuilder(context)
        // A null brick, data or model makes this block succeed with null, so getOrElse is skipped
        // and the ?.apply leaves null without a delegate.
        return runCatching {
            val dto = brick?.data
            dto?.model?.let {
                radioAnimRowContentBuilder.build(it)
            }
        }.getOrElse { ComponentFrameLayout(flox.currentContext) }?.apply {
            delegate = RadioAmountAnimRowDelegate(brick, flox)
        }
    }

    /**
     * A row cannot be built without a brick, so this overload always returns null.
     */
    override fun build(flox: Flox): ComponentFrameLayout? {
        return null
    }

    override fun bind(flox: Flox, view: ComponentFrameLayout, brick: FloxBrick<RadioAmountAnimRowDTO>) {
        // Nothing to update: the row is fully set up in build.
    }
}
