/*
 * Plugs the simple money amount into the brick framework. On each composition it wraps the current
 * brick data in a content provider and draws it with AndesMoneyAmountSimpleContent.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_money_amount.variants.simple.views

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.quanerex.android.flox.andes_components_declarative.andes_money_amount.variants.simple.models.AndesMoneyAmountSimpleXBrickData
import com.quanerex.android.flox.andes_components_declarative.andes_money_amount.variants.simple.providers.FloxAndesMoneyAmountSimpleContentProvider
import com.quanerex.android.flox.compose.builder.BrickContent
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick

class AndesMoneyAmountSimpleXBrickBuilder :
    BrickContent<AndesMoneyAmountSimpleXBrickData> {

    @Composable
    override fun Content(
        data: State<AndesMoneyAmountSimpleXBrickData>,
        flox: Flox,
        brick: FloxBrick<AndesMoneyAmountSimpleXBrickData>,
        modifier: Modifier
    ) {
        // Reading data.value inside composition makes this recompose when the brick data changes.
        // A new provider then wraps the new value.
        val provider = FloxAndesMoneyAmountSimpleContentProvider(data.value)
        AndesMoneyAmountSimpleContent(modifier, provider)
    }

    override val compositionStrategy: ViewCompositionStrategy
        get() = ViewCompositionStrategy.Default

}
