/*
 * Renders a row brick with Jetpack Compose. Content reads the current RowBrickData from State,
 * treats missing children as an empty list, keeps one remembered provider, and passes everything
 * to RowComponent. RowComponent maps the brick's string settings to a Compose arrangement and
 * alignment, and maps its width, height, padding, colour and click settings to one modifier chain.
 * Each child is drawn through RenderContent by its id, with optional fixed-width spacers between
 * children.
 */
package com.quanerex.android.flox.layouting.declarative.row.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import com.quanerex.android.flox.compose.builder.BrickContent
import com.quanerex.android.flox.compose.factory.content.BrickDeclarativeProvider
import com.quanerex.android.flox.compose.factory.content.RenderContent
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.layouting.declarative.commons.utils.LayoutMapperUtils
import com.quanerex.android.flox.layouting.declarative.row.model.RowBrickData

internal class RowBrickBuilder : BrickContent<RowBrickData> {

    @Composable
    private fun RowComponent(
        data: RowBrickData,
        modifier: Modifier,
        flox: Flox,
        bricks: List<FloxBrick<*>>,
        provider: BrickDeclarativeProvider
    ) {
        // Any unrecognised or null value falls back to Start; "equal" only spaces children when
        // gap is positive, for example gap 8 gives spacedBy(8.dp), while gap 0 behaves like Start.
        val horizontalArrangement = when (data.arrangement) {
            "start" -> Arrangement.Start
            "center" -> Arrangement.Center
            "end" -> Arrangement.End
            "between" -> Arrangement.SpaceBetween
            "around" -> Arrangement.SpaceAround
            "evenly" -> Arrangement.SpaceEvenly
            "equal" -> if (data.gap > 0) Arrangement.spacedBy(data.gap.dp)
            else Arrangement.Start
            else -> Arrangement.Start
        }

        val verticalAlignment = when (data.verticalAlignment) {
            "top" -> Alignment.Top
            "center" -> Alignment.CenterVertically
            "bottom" -> Alignment.Bottom
            else -> Alignment.Top
        }

        val paddingValues = LayoutMapperUtils.parsePadding(data.padding)

        // Hex strings go through the platform parser and other names go through LayoutMapperUtils;
        // any exception is swallowed by runCatching, so a bad value gives null and no background.
        val backgroundColor = data.backgroundColor?.let { color ->
            runCatching {
                if (color.startsWith("#")) {
                    Color(android.graphics.Color.parseColor(color))
                } else {
                    LayoutMapperUtils.toAndesBackgroundColor(color)
                }
            }.getOrNull()
        }

        val width = data.width
        val height = data.height
        // Null and -1 both mean full width, 0 leaves the width unconstrained, a positive value is
        // a fixed dp width, and any other negative value is treated like 0.
        val widthModifier = when {
            width == null || width == -1 -> {
                Modifier.fillMaxWidth()
            }
            width == 0 -> {
                Modifier
            }
            width > 0 -> {
                Modifier.width(width.dp)
            }
            else -> Modifier
        }

        val backgroundModifier = if (backgroundColor != null) {
            Modifier.background(backgroundColor)
        } else {
            Modifier
        }

        // Order matters in Compose: width and background come before padding, so the colour fills
        // the padded area and the width includes the padding. Height comes after padding, so a
        // height of 40 with 8 top and bottom padding gives a total of 56. Clickable comes last, so
        // only the area inside the padding responds to taps.
        val combinedModifier = modifier
            .then(widthModifier)
            .then(backgroundModifier)
            .then(
                Modifier.padding(
                    start = paddingValues.left.dp,
                    top = paddingValues.top.dp,
                    end = paddingValues.right.dp,
                    bottom = paddingValues.bottom.dp
                )
            )
            .then(
                if (height != null && height > 0) {
                    Modifier.height(height.dp)
                } else {
                    Modifier
                }
            )
            .then(
                data.onClick?.let { clickHandler ->
                    Modifier.clickable(
                        onClick = { flox.performEvent(clickHandler) }
                    )
                } ?: Modifier
            )


        Row(
            modifier = combinedModifier,
            horizontalArrangement = horizontalArrangement,
            verticalAlignment = verticalAlignment
        ) {
            bricks.forEachIndexed { index, childBrick ->
                RenderContent(
                    brickId = childBrick.id,
                    flox = flox,
                    brickDeclarativeProvider = provider
                )

                // Spacers go only between children, never after the last one.
                val gapNeeded = index < bricks.size - 1 && data.gap > 0
                // Arrangements without built-in spacing get explicit gap spacers
                val useGapSpacers =
                    horizontalArrangement !is Arrangement.HorizontalOrVertical

                // With the fallback Start and a gap of 8, three children get two 8dp spacers;
                // "equal" uses spacedBy and gets none, so the gap is not applied twice.
                if (gapNeeded && useGapSpacers) {
                    Spacer(modifier = Modifier.width(data.gap.dp))
                }
            }
        }
    }

    @Composable
    override fun Content(
        data: State<RowBrickData>,
        flox: Flox,
        brick: FloxBrick<RowBrickData>,
        modifier: Modifier
    ) {

        // A brick with no children still draws an empty, styled row.
        val components = brick.bricks ?: emptyList()
        // The provider is remembered so that recomposition keeps the same instance instead of
        // creating a new one.
        val provider = remember { BrickDeclarativeProvider() }


        RowComponent(
            data = data.value,
            modifier = modifier,
            flox = flox,
            bricks = components,
            provider = provider
        )
    }
    /**
     * The default disposal strategy is used for the hosting view.
     */
    override val compositionStrategy: ViewCompositionStrategy get() = ViewCompositionStrategy.Default
}
