/*
 * Registers a Flox brick view builder for the "credits_money_amount" ui type. It creates an empty
 * AndesMoneyAmount and fills it later from the brick's live data. Both build overloads return the
 * same bare view. Bind must run afterwards, and it passes each emission to the injected
 * AndesMoneyAmountBuilder.
 */
package com.quanerex.android.credits.ui_components.flox.builders.views

import android.view.View
import com.quanerex.android.andesui.moneyamount.AndesMoneyAmount
import com.quanerex.android.credits.ui_components.components.builders.AndesMoneyAmountBuilder
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder
import kotlin.UninitializedPropertyAccessException

@FloxUiType(uiType = "credits_money_amount")
internal class AndesMoneyAmountBrickViewBuilder(
    private val builder: AndesMoneyAmountBuilder = AndesMoneyAmountBuilder()
) : BrickViewBuilder {

    override fun build(flox: Flox): View {
        // If creating the view fails with UninitializedPropertyAccessException, the same exception
        // type is rethrown with a message that points to the MoneyAmountCurrencyMock configure
        // call.
        return try {
            AndesMoneyAmount(flox.currentContext, null)
        } catch (e: UninitializedPropertyAccessException) {
            throw UninitializedPropertyAccessException("Please initialize MoneyAmountCurrencyMock().configure() in your TestApp MainApplication")
        }
    }

    override fun build(flox: Flox, brick: FloxBrick): View {
        return build(flox)
    }

    override fun bind(flox: Flox, view: View, brick: FloxBrick) {
        val value: AndesMoneyAmount = view as AndesMoneyAmount
        // The cast throws ClassCastException for a view not created by build. A null liveData
        // means no observer is added and the view stays empty.
        brick.liveData?.observe(flox.activity) { data ->
            builder.bind(flox, value, data)
        }
    }
}
