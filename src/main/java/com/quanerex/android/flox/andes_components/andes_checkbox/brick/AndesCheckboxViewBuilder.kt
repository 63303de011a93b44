/*
 * Creates AndesCheckbox views for Flox bricks and binds each one, refreshing the checkbox whenever
 * the brick's live data changes and attaching a click listener built from the same binding
 * context.
 */
package com.quanerex.android.flox.andes_components.andes_checkbox.brick

import android.view.View
import com.quanerex.android.andesui.checkbox.AndesCheckbox
import com.quanerex.android.flox.andes_components.andes_checkbox.model.AndesCheckboxBrickData
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

class AndesCheckboxViewBuilder : BrickViewBuilder {

    override fun bind(
        flox: Flox,
        view: View,
        floxBrick: FloxBrick<*>
    ) {
        // The cast is unchecked, so the brick's data type is not verified here.
        @Suppress("UNCHECKED_CAST")
        val brick = floxBrick as FloxBrick<AndesCheckboxBrickData>
        val bindingContext = BindingContext(view as AndesCheckbox, brick, flox)
        val (checkbox, safeBrick, safeFlox) = bindingContext
        // With no activity, no observer is registered, but the click callback is still set.
        safeFlox.safeActivity?.let {
            safeBrick.liveData?.observe(it, FunctionObserver { checkbox.updateData(safeBrick, safeFlox) })
        }
        checkbox.setupCallback(AndesCheckboxClickListener(bindingContext))
    }

    override fun build(flox: Flox): View? = flox.safeActivity?.let { AndesCheckbox(it, attrs = null) }

    /**
     * The brick is ignored.
     */
    override fun build(
        flox: Flox,
        brick: FloxBrick<*>
    ): View? = build(flox)

}
