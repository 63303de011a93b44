/*
 * Places a popup relative to its anchor for Compose's popup system. calculatePosition reads the
 * screen size in dp from the display metrics and computes an anchor-based size. It gets the offset
 * from computePosition, builds the popover rectangle from that offset and the measured content
 * size, and reports the anchor, that rectangle and an unspecified offset to onPositionCalculated
 * before returning the offset.
 */
package com.quanerex.android.andes.components.popover

import com.quanerex.android.andes.components.utils.ScreenDensity
import android.content.Context
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupPositionProvider

/**
 * onPositionCalculated defaults to a no-op, so callers that only need the position can leave it
 * out.
 */
internal class PopoverPositionProvider(
    private val tipSize: Long,
    tipMargin: Int,
    private val tipDirection: Popover,
    private val context: Context,
    private val tipOffsetX: Float,
    private val tipOffsetY: Float,
    private val onPositionCalculated: (
        anchorBounds: IntRect,
        popoverBounds: IntRect,
        offset: DpSize,
    ) -> Unit = { _, _, _ -> },
) : PopupPositionProvider {

    @Suppress("LongMethod")
    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize,
    ): IntOffset {
        // Screen width in dp is the pixel width divided by density; for example, 1080 px at
        // density 2.75 gives about 392.7 dp.
        val parentWidth = context.resources.displayMetrics.let { displayMetrics ->
            displayMetrics.widthPixels / displayMetrics.density
        }.dp

        val parentHeight = context.resources.displayMetrics.let { displayMetrics ->
            displayMetrics.heightPixels / displayMetrics.density
        }.dp

        val computedAnchorSize = computeAnchorSize(
            screenWidth = parentWidth.value,
            screenHeight = parentHeight.value,
            anchorRect = anchorBounds,
        )

        val popoverWidth = ScreenDensity.toDp(popupContentSize.width)
        val popoverHeight = ScreenDensity.toDp(popupContentSize.height)

        // When computeAnchorSize returns DpSize.Unspecified, the popover's own measured size in dp
        // is used for each dimension.
        val width = if (computedAnchorSize != DpSize.Unspecified) computedAnchorSize.width else popoverWidth
        val height = if (computedAnchorSize == DpSize.Unspecified) popoverHeight else computedAnchorSize.height

        IntSize(
            (if (width < popoverWidth) ScreenDensity.toPx(width) else ScreenDensity.toPx(popoverWidth)).toInt(),
            (if (height < popoverHeight) ScreenDensity.toPx(height) else ScreenDensity.toPx(popoverHeight)).toInt(),
        )

        // The offset returned here is returned unchanged at the end and is also the top-left
        // corner of the reported bounds.
        val result = computePosition(
            popupContentSize = popupContentSize,
            anchorBounds = anchorBounds,
            tipMargin = tipSize,
            tipOffsetX = tipOffsetX,
            tipOffsetY = tipOffsetY,
        )

        // Calculate the popover bounds after position adjustment
        val offsetX = result.x
        val offsetY = result.y

        // Create IntRect from bounds (left, top, right, bottom)
        val popoverBounds = IntRect(
            left = offsetX,
            top = offsetY,
            right = offsetX + popupContentSize.width,
            bottom = offsetY + popupContentSize.height,
        )

        // The offset is reported as unspecified
        val offsetDp = DpSize(Dp.Unspecified, Dp.Unspecified)

        // Runs on every position calculation, after the offset is known and before it is returned;
        // for content of 200x80 at offset (40, 100), the reported bounds are (40, 100, 240, 180).
        onPositionCalculated(
            anchorBounds,
            popoverBounds,
            offsetDp,
        )

        return result
    }
}
