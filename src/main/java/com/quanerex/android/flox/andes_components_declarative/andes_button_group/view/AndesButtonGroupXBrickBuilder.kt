/*
 * Draws a button group brick in Compose by reading size and layout from the brick's state and
 * mapping them to group options. It then renders each child brick by id inside the group. Nothing
 * is drawn when the brick has no children. Reading data.value inside Content lets a change to that
 * state recompose the group.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_button_group.view

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import com.quanerex.android.andes.components.buttongroup.AndesButtonGroup
import com.quanerex.android.andes.components.buttongroup.ButtonGroupArrangement
import com.quanerex.android.flox.andes_components_declarative.andes_button_group.model.AndesButtonGroupXBrickData
import com.quanerex.android.flox.compose.builder.BrickContent
import com.quanerex.android.flox.compose.factory.content.BrickDeclarativeProvider
import com.quanerex.android.flox.compose.factory.content.RenderContent
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick

class AndesButtonGroupXBrickBuilder :
    BrickContent<AndesButtonGroupXBrickData> {

    @Composable
    private fun RenderChildBricks(flox: Flox, bricks: List<FloxBrick<*>>, provider: BrickDeclarativeProvider) {
        // Children render in list order, each looked up by its id through the shared provider.
        bricks.forEach { childBrick ->
            RenderContent(childBrick.id, flox, provider)
        }
    }

    @Composable
    override fun Content(
        data: State<AndesButtonGroupXBrickData>,
        flox: Flox,
        brick: FloxBrick<AndesButtonGroupXBrickData>,
        modifier: Modifier
    ) {
        val bricks = brick.bricks
        if (!bricks.isNullOrEmpty()) {
            // remember keeps a single provider across recompositions instead of creating a new one
            // each time.
            val provider = remember { BrickDeclarativeProvider() }

            // The layout match ignores case: "Row" picks the pyramid arrangement, "none" picks the
            // single one, and null or any other value picks the stacked one.
            AndesButtonGroup(
                modifier = modifier,
                size = getSizeFromString(data.value.size),
                arrangement = when (data.value.layout?.lowercase()) {
                    "row" -> ButtonGroupArrangement.PyramidArrangement
                    "none" -> ButtonGroupArrangement.SingleArrangement
                    "column" -> ButtonGroupArrangement.StackedArrangement
                    else -> ButtonGroupArrangement.StackedArrangement
                }
            ) {
                Spacer(modifier = Modifier.size(0.dp))

                RenderChildBricks(flox, bricks, provider)
            }
        }
    }

    final override val compositionStrategy: ViewCompositionStrategy
        get() = ViewCompositionStrategy.Default
}
