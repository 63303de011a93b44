/*
 * Builds the animated radio row from a Flox brick with RadioAnimRowRenderer and attaches a
 * delegate that later fires the brick's event. Rendering runs inside runCatching, so a renderer
 * exception gives an empty ComponentFrameLayout. A missing brick, data or model gives null.
 */
package com.quanerex.android.credits.ui_components.flox.composite.rows.radio.radio_anim_row

import com.quanerex.android.credits.ui_components.components.composite.base.ComponentFrameLayout
import com.quanerex.android.credits.ui_components.components.composite.rows.radio.radio_anim_row.RadioAnimRowRenderer
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

@FloxUiType(uiType = "credits_radio_row:anim")
internal class RadioAnimRowBrickViewBuilder : BrickViewBuilder<ComponentFrameLayout, RadioAnimRowDTO> {

    override fun build(flox: Flox, brick: FloxBrick<RadioAnimRowDTO>?): ComponentFrameLayout? {
        val context = flox.currentContext

        val radioAnimRowRenderer = RadioAnimRowRenderer(context)
        // A null brick, data or model makes this block succeed with null, so getOrElse is skipped
        // and no delegate is set.
        return runCatching {
            val dto = brick?.data
            dto?.model?.let {
                radioAnimRowRenderer.render(it)
            }
        }.getOrElse { ComponentFrameLayout(flox.currentContext) }?.apply {
            delegate = RadioAnimRowDelegate(brick, flox)
        }
    }

    /**
     * Like the amount variant, building without a brick always returns null.
     */
    override fun build(flox: Flox): ComponentFrameLayout? {
        return null
    }

    override fun bind(flox: Flox, view: ComponentFrameLayout, brick: FloxBrick<RadioAnimRowDTO>) {
        // Nothing to update: the row is fully set up in build.
    }
}
