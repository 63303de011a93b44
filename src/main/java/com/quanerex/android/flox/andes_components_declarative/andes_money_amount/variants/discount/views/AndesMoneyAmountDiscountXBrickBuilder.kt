/*
 * Connects the brick engine to the Compose discount view. Content reads the current brick data
 * from its State, wraps it in a fresh provider and renders AndesMoneyAmountDiscountContent with
 * the modifier it was given.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_money_amount.variants.discount.views

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.quanerex.android.flox.andes_components_declarative.andes_money_amount.variants.discount.models.AndesMoneyAmountDiscountXBrickData
import com.quanerex.android.flox.andes_components_declarative.andes_money_amount.variants.discount.providers.FloxAndesMoneyAmountDiscountContentProvider
import com.quanerex.android.flox.compose.builder.BrickContent
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick

class AndesMoneyAmountDiscountXBrickBuilder : BrickContent<AndesMoneyAmountDiscountXBrickData> {
    @Composable
    override fun Content(
        data: State<AndesMoneyAmountDiscountXBrickData>,
        flox: Flox,
        brick: FloxBrick<AndesMoneyAmountDiscountXBrickData>,
        modifier: Modifier
    ) {
        // Reading State.value here subscribes this composable, so when the engine swaps in new
        // data it recomposes and draws the new discount.
        val dataState = data.value
        AndesMoneyAmountDiscountContent(
            modifier = modifier,
            provider = FloxAndesMoneyAmountDiscountContentProvider(dataState)
        )
    }

    /**
     * Keeps the platform's default rule for when the hosting view disposes this composition.
     */
    override val compositionStrategy: ViewCompositionStrategy get() {
        return ViewCompositionStrategy.Default
    }
}
