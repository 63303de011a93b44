/*
 * Connects a Flox brick to the masked money amount composable. The engine passes the brick's data
 * as `State`. Each composition wraps the current value, the `Flox` instance, the brick and a
 * remembered `BrickDeclarativeProvider` in a new `FloxAndesMoneyAmountMaskContentProvider`, which
 * `AndesMoneyAmountMaskContent` then reads.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_money_amount.variants.mask.views

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.quanerex.android.flox.andes_components_declarative.andes_money_amount.variants.mask.models.AndesMoneyAmountMaskXBrickData
import com.quanerex.android.flox.andes_components_declarative.andes_money_amount.variants.mask.providers.FloxAndesMoneyAmountMaskContentProvider
import com.quanerex.android.flox.compose.builder.BrickContent
import com.quanerex.android.flox.compose.factory.content.BrickDeclarativeProvider
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick

public class AndesMoneyAmountMaskXBrickBuilder : BrickContent<AndesMoneyAmountMaskXBrickData> {

    /**
     * Returns `ViewCompositionStrategy.Default` on every read rather than storing it.
     */
    override val compositionStrategy: ViewCompositionStrategy
        get() = ViewCompositionStrategy.Default

    @Composable
    override fun Content(
        data: State<AndesMoneyAmountMaskXBrickData>,
        flox: Flox,
        brick: FloxBrick<AndesMoneyAmountMaskXBrickData>,
        modifier: Modifier,
    ) {
        // `remember` keeps one provider instance across recompositions, while the wrapping content
        // provider is rebuilt each time.
        val sharedProvider = remember { BrickDeclarativeProvider() }
        // Reading `data.value` during composition means a change to the brick data recomposes this
        // call with fresh props.
        AndesMoneyAmountMaskContent(
            modifier,
            FloxAndesMoneyAmountMaskContentProvider(data.value, flox, brick, sharedProvider),
        )
    }
}
