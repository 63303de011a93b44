/*
 * Connects a Flox brick to the crypto money amount composable. Content reads the current value of
 * the brick's data state, wraps it in a FloxAndesMoneyAmountCryptoContentProvider and passes that
 * provider to AndesMoneyAmountCryptoContent along with the modifier.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_money_amount.variants.crypto.views

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy

import com.quanerex.android.flox.andes_components_declarative.andes_money_amount.variants.crypto.models.AndesMoneyAmountCryptoXBrickData
import com.quanerex.android.flox.andes_components_declarative.andes_money_amount.variants.crypto.providers.FloxAndesMoneyAmountCryptoContentProvider
import com.quanerex.android.flox.compose.builder.BrickContent
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick

/**
 * Typed to AndesMoneyAmountCryptoXBrickData, so it serves only bricks carrying that data model.
 */
internal class AndesMoneyAmountCryptoXBrickBuilder : BrickContent<AndesMoneyAmountCryptoXBrickData> {

    @Composable
    override fun Content(
        data: State<AndesMoneyAmountCryptoXBrickData>,
        flox: Flox,
        brick: FloxBrick<AndesMoneyAmountCryptoXBrickData>,
        modifier: Modifier,
    ) {
        // Reading data.value during composition means a state change recomposes this call with a
        // fresh provider built from the new data.
        AndesMoneyAmountCryptoContent(
            modifier = modifier,
            provider = FloxAndesMoneyAmountCryptoContentProvider(data.value)
        )
    }

    /**
     * Returns the Compose default strategy rather than a custom disposal policy.
     */
    override val compositionStrategy: ViewCompositionStrategy
        get() = ViewCompositionStrategy.Default
}
