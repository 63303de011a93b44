/*
 * Maps credits_amount_field bricks to the design system's AndesAmountFieldSimple, created without
 * XML attributes. Each data value the brick emits is passed, together with the flox, to
 * AmountFieldBuilder.
 */
package com.quanerex.android.credits.ui_components.flox.builders.views

import android.view.View
import com.quanerex.android.andesui.amountfield.AndesAmountFieldSimple
import com.quanerex.android.credits.ui_components.components.builders.AmountFieldBuilder
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

@FloxUiType("credits_amount_field")
class AmountFieldBrickViewBuilder(
    private val builder: AmountFieldBuilder = AmountFieldBuilder()
) : BrickViewBuilder {

    override fun build(flox: Flox): View {
        // The constructor may throw UninitializedPropertyAccessException. It is rethrown as the
        // same exception type with a message naming the setup call the host application needs, so
        // callers that catch that type still catch it.
        return try {
            AndesAmountFieldSimple(flox.currentContext, null)
        } catch (e: UninitializedPropertyAccessException) {
            throw UninitializedPropertyAccessException("Please initialize MoneyAmountCurrencyMock().configure() in your TestApp MainApplication")
        }
    }

    override fun build(flox: Flox, brick: FloxBrick<*>) = build(flox)

    override fun bind(flox: Flox, view: View, brick: FloxBrick<*>) {
        val amountField = view as AndesAmountFieldSimple
        brick.liveData?.observe(flox.activity) { data ->
            builder.applyTo(flox, amountField, data)
        }
    }
}
