/*
 * Connects the crypto-mask money amount to the Flox compose brick contract. Each time it composes,
 * it reads the current data state, wraps that value with flox and brick in a new provider, and
 * hands the provider to AndesMoneyAmountCryptoMaskContent.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_money_amount.variants.crypto_mask.views

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.quanerex.android.flox.andes_components_declarative.andes_money_amount.variants.crypto_mask.models.AndesMoneyAmountCryptoMaskXBrickData
import com.quanerex.android.flox.andes_components_declarative.andes_money_amount.variants.crypto_mask.providers.FloxAndesMoneyAmountCryptoMaskProvider
import com.quanerex.android.flox.compose.builder.BrickContent
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick

class AndesMoneyAmountCryptoMaskBrickBuilder : BrickContent<AndesMoneyAmountCryptoMaskXBrickData> {
    @Composable
    override fun Content(
        data: State<AndesMoneyAmountCryptoMaskXBrickData>,
        flox: Flox,
        brick: FloxBrick<AndesMoneyAmountCryptoMaskXBrickData>,
        modifier: Modifier,
    ) {
        // Reading data.value inside the composable subscribes it to the State, so any new data
        // value recomposes this content and builds a fresh provider around it.
        AndesMoneyAmountCryptoMaskContent(
            modifier = modifier,
            provider = FloxAndesMoneyAmountCryptoMaskProvider(
                data = data.value,
                flox = flox,
                brick = brick,
            ),
        )
    }

    /**
     * Uses Compose's default rule for when the hosting view disposes its composition.
     */
    override val compositionStrategy: ViewCompositionStrategy get() =
        ViewCompositionStrategy.Default
}
