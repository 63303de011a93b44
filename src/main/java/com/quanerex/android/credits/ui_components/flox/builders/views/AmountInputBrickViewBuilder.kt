/*
 * Maps credits_amount_input bricks to AmountInputView. build creates the view and applies
 * AmountInputBuilder's setup without data. bind then applies the same builder, with the flox, to
 * each value the brick emits.
 */
package com.quanerex.android.credits.ui_components.flox.builders.views

import android.view.View
import com.quanerex.android.credits.ui_components.components.builders.AmountInputBuilder
import com.quanerex.android.credits.ui_components.components.views.inputs.AmountInputView
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

/**
 * Amount input data binder which maps the brick's data to the view's properties.
 */
@FloxUiType("credits_amount_input")
class AmountInputBrickViewBuilder(
    private val viewBuilder: AmountInputBuilder = AmountInputBuilder()
) : BrickViewBuilder {

    override fun build(flox: Flox): View {
        // The data-free applyTo runs before bind, so this setup is in place even when the brick
        // has no liveData.
        return AmountInputView(flox.currentContext).apply { viewBuilder.applyTo(this) }
    }

    override fun build(flox: Flox, brick: FloxBrick<*>) =
        build(flox)

    override fun bind(flox: Flox, view: View, brick: FloxBrick<*>) {
        val amountInput = view as AmountInputView
        // Updates are delivered only while flox.activity's lifecycle is active.
        brick.liveData?.observe(flox.activity) { data ->
            viewBuilder.applyTo(flox, amountInput, data)
        }
    }
}
