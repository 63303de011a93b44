/*
 * Places a tooltip popup beside its anchor for the given alignment and centers it along the other
 * axis. The gap, or an explicit offset that replaces it, is converted from dp to pixels and added
 * to the placed position.
 */
package com.quanerex.android.andes.components.tooltip

import com.quanerex.android.andes.components.utils.ScreenDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupPositionProvider

internal class AndesTooltipPositionProvider(
    private val alignment: AndesTooltipAlignment,
    private val gap: Dp,
    private val offset: DpOffset?
) : PopupPositionProvider {
    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize
    ): IntOffset {
        // Without an explicit offset, the popup is moved away from the anchor by the gap.
        val popupOffset = offset ?: let {
            // Top falls to the else branch, which moves the popup up by the gap.
            when (alignment) {
                AndesTooltipAlignment.Bottom -> DpOffset(0.dp, gap)
                AndesTooltipAlignment.Start -> DpOffset(-gap, 0.dp)
                AndesTooltipAlignment.End -> DpOffset(gap, 0.dp)
                else -> DpOffset(0.dp, -gap)
            }
        }
        // The fractional pixel part is dropped by toInt.
        val offsetX = ScreenDensity.toPx(popupOffset.x.value).toInt()
        val offsetY = ScreenDensity.toPx(popupOffset.y.value).toInt()
        // Example: anchor left 100, width 40, popup width 80 gives 100 + (40 - 80) / 2 = 80,
        // centered over the anchor; integer division drops half pixels.
        val centeredX = anchorBounds.left + (anchorBounds.width - popupContentSize.width) / 2
        val centeredY = anchorBounds.top + (anchorBounds.height - popupContentSize.height) / 2

        return when (alignment) {
            AndesTooltipAlignment.Bottom -> {
                IntOffset(centeredX + offsetX, anchorBounds.bottom + offsetY)
            }
            AndesTooltipAlignment.Start -> {
                IntOffset(anchorBounds.left - popupContentSize.width + offsetX, centeredY + offsetY)
            }
            AndesTooltipAlignment.End -> {
                IntOffset(anchorBounds.right + offsetX, centeredY + offsetY)
            }
            else -> {
                // The popup's bottom edge meets the anchor's top edge. By default offsetY is the
                // negative gap, which lifts the popup further.
                IntOffset(centeredX + offsetX, anchorBounds.top - popupContentSize.height + offsetY)
            }
        }
    }
}
