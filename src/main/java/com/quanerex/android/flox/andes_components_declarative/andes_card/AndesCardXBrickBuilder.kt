/*
 * Renders a card brick in Compose from its data. Content reads the current AndesCardXBrickData
 * from State, and AndesCardComponent maps its padding string, enabled flag and click event onto an
 * AndesCard. The card body renders one child brick, looked up by contentBrickId. Clicks reach Flox
 * as events only while the card is enabled, and a missing enabled value counts as enabled.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_card

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.quanerex.android.andes.components.card.AndesCard
import com.quanerex.android.andes.components.card.AndesCardPadding
import com.quanerex.android.flox.compose.builder.BrickContent
import com.quanerex.android.flox.compose.builder.ComposeBrickBuilder
import com.quanerex.android.flox.compose.factory.content.BrickDeclarativeProvider
import com.quanerex.android.flox.compose.factory.content.RenderContent
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick

class AndesCardXBrickBuilder : BrickContent<AndesCardXBrickData> {
    override val compositionStrategy: ViewCompositionStrategy
        get() = ViewCompositionStrategy.Default
    private val brickProvider = BrickDeclarativeProvider()

    @Composable
    override fun Content(
        data: State<AndesCardXBrickData>,
        flox: Flox,
        brick: FloxBrick<AndesCardXBrickData>,
        modifier: Modifier
    ) {
        val contentBricks = brick.bricks ?: emptyList()
        // remember keeps one provider across recompositions of this call instead of building a new
        // one each time.
        val brickProvider = remember { BrickDeclarativeProvider() }
        AndesCardComponent(data.value, flox, modifier) {
            // With no contentBrickId the card is drawn with an empty body.
            data.value.contentBrickId?.let { id ->
                RenderContent(
                    brickId = id,
                    flox = flox,
                    brickDeclarativeProvider = brickProvider
                )
            }
        }
    }

    @Composable
    private fun AndesCardComponent(
        data: AndesCardXBrickData,
        flox: Flox,
        modifier: Modifier,
        content: @Composable () -> Unit
    ) {
        val isEnabled = data.enabled ?: true
        val padding = getPadding(data.padding)
        // The click lambda is rebuilt only when data, isEnabled or flox change. With enabled
        // false, clicks do nothing even if onClick is set.
        val onClick = remember(data, isEnabled, flox) {
            {
                if (isEnabled) {
                    data.onClick?.let { flox.performEvent(it) }
                }
            }
        }
        AndesCard(onClick = onClick, padding = padding, enabled = isEnabled, modifier = modifier, content = content)
    }

    // Unknown or missing values fall back to the large padding.
    @Composable
    private fun getPadding(padding: String?): AndesCardPadding {
        // Matching is exact and case-sensitive, so "XHUGE" and null both yield large().
        return when (padding) {
            "xhuge" -> AndesCardPadding.xHuge()
            "huge" -> AndesCardPadding.huge()
            "none" -> AndesCardPadding.none()
            else -> AndesCardPadding.large()
        }
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun renderBrick(brick: FloxBrick<*>, flox: Flox) {
        // The unchecked cast below holds only because of this check, and bricks with other data
        // render nothing.
        if (brick.data is ComposeBrickBuilder) {
            brickProvider.BrickComposable(brick as FloxBrick<ComposeBrickBuilder>, flox)
        }
    }
}
