/*
 * Positions a menu popup next to its anchor. It aligns the popup horizontally by the menu
 * direction and opens it below the anchor unless there is more room above and the popup does not
 * fit below. The gap and content offset are converted from dp to pixels on each calculation. After
 * each placement, the provider reports the vertical space available to the caller through
 * onPositionCalculated. Equality covers every constructor property.
 */
package com.quanerex.android.andes.components.menu

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider
import kotlin.math.max

class MenuPositionProvider(
    val contentOffset: DpOffset,
    val density: Density,
    val gapSize: Dp,
    val horizontalAlignment: AndesMenuDirection,
    val onPositionCalculated: (Int?) -> Unit = {},
) : PopupPositionProvider {

    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize,
    ): IntOffset {
        // Rounded to whole pixels with the provider's own density, so the same dp values can give
        // different pixel results on screens of different density.
        val gap = with(density) { gapSize.roundToPx() }
        val offsetX = with(density) { contentOffset.x.roundToPx() }
        val offsetY = with(density) { contentOffset.y.roundToPx() }
        // With StartToEnd the popup's left edge meets the anchor's left edge; otherwise its right
        // edge meets the anchor's right edge, and offsetX then shifts either result.
        val x = (
            if (horizontalAlignment == AndesMenuDirection.StartToEnd) {
                anchorBounds.left
            } else {
                anchorBounds.right - popupContentSize.width
            }
            ) + offsetX
        val spaceAbove = anchorBounds.top
        val spaceBelow = windowSize.height - anchorBounds.bottom
        // When the popup opens above the anchor, a positive vertical offset is applied upwards.
        val verticalOffset = if (spaceBelow <= spaceAbove && spaceBelow < popupContentSize.height && offsetY > 0) {
            -offsetY
        } else {
            offsetY
        }
        var anchorHeight = 0
        val y: Int
        // Example: window height 1000, anchor 700..750, popup height 400, gap 8, offsetY 10. Here
        // spaceAbove is 700 and spaceBelow is 250, so the popup goes above and y = 700 - 400 - 10
        // - 8 = 282. When the two spaces are exactly equal, the popup opens below with the raw
        // offsetY.
        if (spaceAbove == spaceBelow) {
            y = anchorBounds.bottom + offsetY + gap
        } else if (spaceBelow <= spaceAbove && spaceBelow < popupContentSize.height) {
            anchorHeight = anchorBounds.height
            y = anchorBounds.top - popupContentSize.height + verticalOffset - gap
        } else {
            y = anchorBounds.bottom + verticalOffset + gap
        }
        // null when the content fits both above and below the anchor.
        val availableSpace = if (popupContentSize.height <= spaceAbove && popupContentSize.height <= spaceBelow) {
            null
        } else {
            // The anchor height is subtracted only when the popup opened above; in the example
            // this gives 700 - 50 = 650.
            max(spaceAbove, spaceBelow) - anchorHeight
        }
        // Runs on every position calculation, so the callback must tolerate repeated calls with
        // the same value.
        onPositionCalculated(availableSpace)
        return IntOffset(x, y)
    }

    // A provider equals another only if all five properties match; hashCode mixes the same five
    // with the factor 31, so equal providers hash alike.
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is MenuPositionProvider) {
            return false
        }
        if (contentOffset != other.contentOffset) {
            return false
        }
        if (density != other.density) {
            return false
        }
        if (gapSize != other.gapSize) {
            return false
        }
        if (horizontalAlignment != other.horizontalAlignment) {
            return false
        }
        if (onPositionCalculated != other.onPositionCalculated) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = contentOffset.hashCode()
        result = 31 * result + density.hashCode()
        result = 31 * result + gapSize.hashCode()
        result = 31 * result + horizontalAlignment.hashCode()
        result = 31 * result + onPositionCalculated.hashCode()
        return result
    }

    override fun toString(): String {
        return "MenuPositionProvider(contentOffset=$contentOffset, density=$density, gapSize=$gapSize, " +
            "horizontalAlignment=$horizontalAlignment, onPositionCalculated=$onPositionCalculated)"
    }
}
