/*
 * Deserializes a "shortcut_row" server-driven component and draws its items as an
 * AndesShortcutRow. The two scoped Render overloads pass the component to RenderInColumn and
 * RenderInRow. The unscoped Render measures the available width and maps the gap enum to a
 * dimension. It then hands AndesShortcutRow a remembered builder, which wraps each item's params
 * in a ShortcutComponent with a positional id and sizes it as a fraction of the parent width.
 */
package com.quanerex.android.fuji.sdui.components.shortcut.row

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.l0
import androidx.compose.foundation.layout.v
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.google.android.gms.internal.mlkit_vision_face.c4
import com.quanerex.android.andes.components.shortcut.AndesShortcutDefaults
import com.quanerex.android.andes.components.shortcut.AndesShortcutRow
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.fuji.fintechui.tracking.ItemPosition
import com.quanerex.android.fuji.printer.withPrintTracking
import com.quanerex.android.fuji.sdui.components.shortcut.ShortcutComponent
import com.quanerex.android.fuji.sdui.components.shortcut.toAndesShortcutStyle
import com.quanerex.android.fuji.sdui.core.FujiCommonParams
import com.quanerex.android.fuji.sdui.core.FujiSDUIComponent
import com.quanerex.android.fuji.sdui.core.FujiSDUIComponentType
import com.quanerex.android.fuji.sdui.core.RenderInColumn
import com.quanerex.android.fuji.sdui.core.RenderInRow
import kotlinx.serialization.Serializable

/** Row component for SDUI, that can display elements in a list or fill the width of the screen */
@Serializable
@FujiSDUIComponentType("shortcut_row")
data class ShortcutRowComponent(
    override val id: String,
    override val params: ShortcutRowParams,
    override val commonParams: FujiCommonParams,
) : FujiSDUIComponent<ShortcutRowParams> {

    /** Renders this component inside the given [scope]. */
    @Composable
    override fun Render(scope: v, modifier: Modifier) {
        RenderInColumn(this, scope, modifier)
    }

    /** Renders this component inside the given [scope]. */
    @Composable
    override fun Render(scope: l0, modifier: Modifier) {
        RenderInRow(this, scope, modifier)
    }

    /** Lays the shortcuts out in a row, sizing them according to [ShortcutRowParams.widthBehaviour]. */
    @SuppressLint("UnusedBoxWithConstraintsScope")
    @Composable
    override fun Render(modifier: Modifier) {
        // BoxWithConstraints supplies maxWidth, so the item fractions are computed from the
        // measured width rather than a fixed value.
        BoxWithConstraints {
            // Width available to the items once the horizontal padding is removed
            val effectiveWidth = maxWidth - c4.e(params.spacing) * 2
            // The items lambda is remembered with this component and effectiveWidth as keys, so it
            // is rebuilt only when the data or the available width changes; the gap reaches it
            // later as the lambda's argument.
            AndesShortcutRow(
                modifier = modifier,
                gap = when (params.gap) {
                    ShortcutRowGap.SMALL -> AndesShortcutDefaults.defaultGap()
                    ShortcutRowGap.MEDIUM -> AndesTheme.dimensions.spacing.medium
                    ShortcutRowGap.LARGE -> AndesTheme.dimensions.spacing.large
                    // A missing gap uses the same default as SMALL.
                    null -> AndesShortcutDefaults.defaultGap()
                },
                shortcutStyle = toAndesShortcutStyle(params.style),
                contentPadding = PaddingValues(horizontal = c4.e(params.spacing)),
                fillWidth = params.widthBehaviour == ShortcutRowWidthBehaviour.SCROLL,
                items = remember(this@ShortcutRowComponent, effectiveWidth) { createItems(effectiveWidth) },
            )
        }
    }

    /** Builds the row content; each item takes a fraction of the parent width derived from the gap and [effectiveWidth]. */
    private fun createItems(effectiveWidth: Dp): LazyListScope.(Dp) -> Unit = { gap ->
        items(params.items) { item ->
            val index = params.items.indexOf(item)
            // Ids join the row id and the position, so a row "home" gives "home-shortcut-0";
            // indexOf returns the first equal entry, so equal items share an index and an id.
            val shortcut = ShortcutComponent(
                id = "${id}-shortcut-$index",
                params = item,
                commonParams = FujiCommonParams(),
            )
            val itemModifier = when (params.widthBehaviour) {
                ShortcutRowWidthBehaviour.FILL -> {
                    // Solves n·w + (n−1)·gap = effectiveWidth for w as a fraction; for example 4
                    // items, an 8dp gap and 328dp give (1 − 24/328)/4 ≈ 0.232.
                    val width = (
                        (1 - (gap * (params.items.size - 1)) / effectiveWidth) /
                            params.items.size
                        )

                    Modifier.fillParentMaxWidth(width)
                }

                ShortcutRowWidthBehaviour.SCROLL -> {
                    // Sizes items so that 3.25 widths plus 2.25 gaps span effectiveWidth whatever
                    // the item count; an 8dp gap and 328dp give (1 − 18/328)/3.25 ≈ 0.291, about
                    // 95dp each.
                    val width = ((1 - (gap * 2.25f) / effectiveWidth) / 3.25f)

                    Modifier.fillParentMaxWidth(width)
                }
            }
            // The item's index is passed as its ItemPosition for print tracking.
            shortcut.Render(itemModifier.withPrintTracking(ItemPosition(index)))
        }
    }
}
