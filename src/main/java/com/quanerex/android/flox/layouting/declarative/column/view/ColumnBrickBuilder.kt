/*
 * Draws a column brick with Jetpack Compose. Content reads the brick's current data and its child
 * bricks, keeps one provider across recompositions, and passes both to ColumnComponent.
 * ColumnComponent turns the data's arrangement, alignment, padding, color, size, click and scroll
 * settings into a single modifier and layout for a Column. It then renders each child by id in
 * list order and may add spacers between them.
 */
package com.quanerex.android.flox.layouting.declarative.column.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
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
import com.quanerex.android.flox.layouting.declarative.column.model.ColumnBrickData
import com.quanerex.android.flox.layouting.declarative.commons.utils.LayoutMapperUtils

internal class ColumnBrickBuilder : BrickContent<ColumnBrickData> {

    @Composable
    private fun ColumnComponent(
        data: ColumnBrickData,
        modifier: Modifier,
        flox: Flox,
        bricks: List<FloxBrick<*>>,
        brickProvider: BrickDeclarativeProvider
    ) {
        // Null or unknown arrangement strings fall back to Top. With "equal" and gap 8 this gives
        // spacedBy(8.dp). With "equal" and gap 0 it is plain Top.
        val verticalArrangement: Arrangement.Vertical = when (data.arrangement) {
            "around" -> Arrangement.SpaceAround
            "center" -> Arrangement.Center
            "evenly" -> Arrangement.SpaceEvenly
            "between" -> Arrangement.SpaceBetween
            "end" -> Arrangement.Bottom
            "equal" -> if (data.gap > 0) Arrangement.spacedBy(data.gap.dp) else Arrangement.Top
            "start" -> Arrangement.Top
            else -> Arrangement.Top
        }

        // "stretch" maps to Start, the same as "start", null and unknown values.
        val horizontalAlignment: Alignment.Horizontal = when (data.horizontalAlignment) {
            "stretch" -> Alignment.Start
            "center" -> Alignment.CenterHorizontally
            "end" -> Alignment.End
            "start" -> Alignment.Start
            else -> Alignment.Start
        }

        // The parsed left and right values become start and end padding below, so they swap sides
        // in right-to-left layouts.
        val padding = LayoutMapperUtils.parsePadding(data.padding)

        // Strings starting with "#" go through Android's parseColor, and any other string goes
        // through toAndesBackgroundColor. runCatching turns a failure in either path into null, so
        // a bad color leaves the column without a background instead of throwing.
        val backgroundColor: Color? = data.backgroundColor?.let { colorString ->
            runCatching {
                if (colorString.startsWith("#")) {
                    Color(android.graphics.Color.parseColor(colorString))
                } else {
                    LayoutMapperUtils.toAndesBackgroundColor(colorString)
                }
            }.getOrNull()
        }

        // Order matters here. Width and background come before padding, so the color fills the
        // padded box and a fixed width includes the padding. Height comes after padding, so height
        // 100 sizes only the area inside it. Click and scroll come last and act inside the
        // padding.
        val finalModifier = modifier
            .then(
                // -1 or no width fills the available width; 0 leaves the width unconstrained
                data.width.let { width ->
                    if (width == null || width == -1) {
                        Modifier.fillMaxWidth()
                    } else when {
                        // Negative widths other than -1 also add nothing.
                        width == 0 -> Modifier
                        width > 0 -> Modifier.width(width.dp)
                        else -> Modifier
                    }
                }
            )
            .then(backgroundColor?.let { Modifier.background(it) } ?: Modifier)
            .padding(
                start = padding.left.dp,
                top = padding.top.dp,
                end = padding.right.dp,
                bottom = padding.bottom.dp
            )
            .then(
                // -1 fills the available height
                data.height.let { height ->
                    if (height == null) {
                        // Null, zero and negative heights other than -1 leave the height to the
                        // content.
                        Modifier
                    } else when {
                        height == -1 -> Modifier.fillMaxHeight()
                        height > 0 -> Modifier.height(height.dp)
                        else -> Modifier
                    }
                }
            )
            .then(
                data.onClick?.let { event ->
                    Modifier.clickable { flox.performEvent(event) }
                } ?: Modifier
            )
            .then(if (data.scrolling) Modifier.verticalScroll(rememberScrollState()) else Modifier)

        Column(
            modifier = finalModifier,
            verticalArrangement = verticalArrangement,
            horizontalAlignment = horizontalAlignment,
        ) {
            // Every arrangement above except Top and Bottom is a HorizontalOrVertical, so spacers
            // are only added for "start", "end" and unknown values. For example, three children
            // with gap 8 and "start" get two 8dp spacers. With "equal" the gap comes from spacedBy
            // instead.
            bricks.forEachIndexed { index, item ->
                RenderContent(item.id, flox, brickProvider)
                // Gap between children, unless the arrangement already spaces them
                if (index < bricks.size - 1 && data.gap > 0 &&
                    verticalArrangement !is Arrangement.HorizontalOrVertical
                ) {
                    Spacer(modifier = Modifier.height(data.gap.dp))
                }
            }
        }
    }

    @Composable
    override fun Content(
        data: State<ColumnBrickData>,
        flox: Flox,
        brick: FloxBrick<ColumnBrickData>,
        modifier: Modifier
    ) {
        // A brick whose child list is null renders an empty column.
        val children: List<FloxBrick<*>> = brick.bricks ?: emptyList()
        val brickProvider = remember { BrickDeclarativeProvider() }

        ColumnComponent(
            data = data.value,
            modifier = modifier,
            flox = flox,
            bricks = children,
            brickProvider = brickProvider,
        )
    }

    /**
     * The default view composition strategy is used unchanged.
     */
    override val compositionStrategy: ViewCompositionStrategy get() =
        ViewCompositionStrategy.Default
}
