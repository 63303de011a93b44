/*
 * Creates AndesButton views for bricks and wires them to brick data. build makes a full-width,
 * content-height button in the Flox activity and ignores the brick. bind then observes the brick's
 * LiveData, passing each emitted value to an AndesButtonBinder for that button.
 */
package com.quanerex.android.flox.andes_components.andes_button

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

class AndesButtonBrickViewBuilder: BrickViewBuilder {

    override fun build(flox: Flox): View {
        return AndesButton(flox.safeActivity as Context).apply {
            val lp = android.view.ViewGroup.LayoutParams(
                android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                android.view.ViewGroup.LayoutParams.WRAP_CONTENT
            )
            layoutParams = lp
        }
    }

    override fun build(flox: Flox, brick: FloxBrick<*>): View = build(flox)

    override fun bind(flox: Flox, view: View, brick: FloxBrick<*>) {
        // Throws if the view did not come from build.
        val button = view as AndesButton
        // With no activity or no LiveData, nothing is observed and the button keeps its built
        // state.
        flox.safeActivity?.let {
            brick.liveData?.observe(
                it,
                FunctionObserver(@Suppress("UNCHECKED_CAST") (AndesButtonBinder(button, flox) as (Any?) -> Unit))
            )
        }
    }
}
