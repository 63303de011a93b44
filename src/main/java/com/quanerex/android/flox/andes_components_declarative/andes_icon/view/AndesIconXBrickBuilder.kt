/*
 * Connects a brick's state to icon rendering: the current data value is wrapped in a content
 * provider, which AndesIconContent then reads to draw the icon, and a new provider is made
 * whenever that value changes.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_icon.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.quanerex.android.flox.andes_components_declarative.andes_icon.model.AndesIconXBrickData
import com.quanerex.android.flox.andes_components_declarative.andes_icon.provider.FloxAndesIconContentProvider
import com.quanerex.android.flox.compose.builder.BrickContent
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick

class AndesIconXBrickBuilder : BrickContent<AndesIconXBrickData> {
    @Composable
    override fun Content(
        data: State<AndesIconXBrickData>,
        flox: Flox,
        brick: FloxBrick<AndesIconXBrickData>,
        modifier: Modifier,
    ) {
        // Keying remember on data.value rebuilds the provider only when the new value is unequal
        // to the previous one; reading the state here also makes this composable recompose on
        // changes.
        val texProvider = remember(key1 = data.value) {
            FloxAndesIconContentProvider(brickData = data.value)
        }
        AndesIconContent(modifier, texProvider)
    }

    /**
     * The getter hands back the default strategy on every read.
     */
    override val compositionStrategy: ViewCompositionStrategy get() =
        ViewCompositionStrategy.Default
}
