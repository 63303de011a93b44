package com.quanerex.android.andes.components.popover

import kotlin.math.roundToInt
import com.quanerex.android.andes.components.utils.ScreenDensity
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

/**
 * Internal sealed class representing the available positions for the Popover.
 * Each position provide its own logic to calculate the position of the popover within the screen.
 */
sealed class Popover {

    /**
     * Calculates the alignment of the popover component.
     *
     * @return The alignment of the popover.
     */
    abstract fun computeAlignment(): Alignment

    /**
     * Calculates the offset for the popover component, updating only the main axis offset.
     *
     * @param arrowOffset The offset of the arrow.
     * @param popoverWidth The width of the popover.
     * @param popoverHeight The height of the popover.
     * @param anchorSize The size of the anchor.
     * @param edgeSpacing The spacing for the edge.
     *
     * @return The calculated offset.
     */
    abstract fun computeOffset(
        arrowOffset: Float,
        popoverWidth: Float,
        popoverHeight: Float,
        anchorSize: Float,
        edgeSpacing: Float,
    ): Float

    /**
     * Calculates the size of the view that will serve as anchor for the popover.
     *
     * @param offsetX The X offset of the anchor.
     * @param offsetY The Y offset of the anchor.
     * @param anchorBounds The bounds of the anchor.
     * @return The computed size of the anchor.
     */
    abstract fun computeAnchorSize(offsetX: Float, offsetY: Float, anchorBounds: IntRect): DpSize

    /**
     * If the popover can appears inside the bounds of the anchor view.
     */
    abstract fun isInsideAnchor(): Boolean

    /**
     * Calculates the padding of the popover container based on the provided [anchorSize].
     *
     * @param anchorSize The size of the anchor.
     * @return The computed padding values.
     */
    abstract fun computePadding(anchorSize: Float): PaddingValues

    /**
     * Calculates the size of the popover.
     *
     * @param anchorSize The size of the anchor point.
     * @return The computed size of the popover.
     */
    abstract fun computeSize(anchorSize: Float): DpSize

    /**
     * Draws the arrow for the popover component.
     *
     * @param path The path to draw the arrow on.
     * @param drawScope The draw scope to use for drawing.
     */
    abstract fun drawArrow(path: Path, drawScope: DrawScope)

    /**
     * Calculates the position of the popup window when it is shown.
     *
     * @param size The size of the popup window.
     * @param anchorBounds The bounds of the anchor component.
     * @param offset Additional offset for the popup window's position.
     * @param anchorSize The size of the anchor component.
     * @param edgeSpacing The spacing between the popup window and the screen edges.
     * @return The computed position of the popup window.
     */
    abstract fun computePosition(
        size: IntSize,
        anchorBounds: IntRect,
        offset: DpOffset,
        anchorSize: Float,
        edgeSpacing: Float,
    ): IntOffset

    /**
     * Represents the BottomCenter position of the popover relative to the anchor view.
     */
    internal object BottomCenter : Popover() {

        /**
         * Calculates the alignment for the popover during composition.
         *
         * @return an [Alignment] object that is used to position the popover during composition.
         */
        override fun computeAlignment(): androidx.compose.ui.Alignment {
            return androidx.compose.ui.Alignment.BottomCenter
        }

        override fun computeOffset(
            arrowOffset: Float,
            popoverWidth: Float,
            popoverHeight: Float,
            anchorSize: Float,
            edgeSpacing: Float
        ): Float {
            // This is the arrow's leading-edge position along the popover's width. It uses the
            // arrow's full width from squareSize.
            return CenterOffset(
                arrowOffset.dp,
                popoverWidth.dp,
                popoverHeight.dp,
                squareSize(anchorSize).width,
                edgeSpacing.dp,
            ).value
        }

        /**
         * Calculates the size of the popover.
         *
         * @param anchorSize The size of the anchor.
         * @return a [DpSize] object representing the size of the popover.
         */
        override fun computeSize(anchorSize: Float): DpSize {
            // The arrow keeps its box as is, wide and shallow, because it sits on a horizontal
            // edge.
            return HorizontalSize(squareSize(anchorSize))
        }

        /**
         * Draws the popover bottom arrow.
         *
         * @param path the path to draw the arrow.
         * @param drawScope the draw scope to draw the arrow.
         */
        override fun drawArrow(path: Path, drawScope: DrawScope) {
            drawBottom(path, drawScope)
        }

        /**
         * Calculates the anchor size of the popover relative to the anchor view.
         *
         * @param offsetX The X offset of the anchor view.
         * @param offsetY The Y offset of the anchor view.
         * @param anchorBounds The bounds of the anchor view.
         * @return an unspecified [DpSize].
         */
        override fun computeAnchorSize(offsetX: Float, offsetY: Float, anchorBounds: IntRect): DpSize {
            // Dp.Unspecified is NaN on both axes. Callers must check isSpecified before doing
            // arithmetic, because any sum with it is NaN.
            return DpSize(Dp.Unspecified, Dp.Unspecified)
        }

        /**
         * Checks whether the popover is inside the anchor view.
         *
         * @return a [Boolean] flag representing whether the popover is inside the anchor view.
         */
        override fun isInsideAnchor(): Boolean {
            return false
        }

        /**
         * Provides the padding values for the popover relative to the anchor view.
         *
         * @param anchorSize The size of the anchor.
         * @return a [PaddingValues] object representing the current padding values.
         */
        override fun computePadding(anchorSize: Float): PaddingValues {
            // The bottom padding equals the arrow depth, so the bottom arrow drawn by drawBottom
            // fits below the content.
            return PaddingBottom(squareHeight(anchorSize = anchorSize).dp)
        }

        /**
         * Provides the position of the popover relative to the anchor view.
         *
         * @param size The size of the popover.
         * @param anchorBounds The bounds of the anchor view.
         * @param offset The offset of the popover.
         * @param anchorSize The size of the anchor.
         * @param edgeSpacing The spacing between the popover and the anchor view.
         * @return an [IntOffset] object representing the position of the popover relative to the anchor view.
         */
        override fun computePosition(
            size: IntSize,
            anchorBounds: IntRect,
            offset: DpOffset,
            anchorSize: Float,
            edgeSpacing: Float
        ): IntOffset {
            // The popover is centered horizontally on the anchor by moving it left by half the
            // extra width. Example: anchor left 100, width 40 and popover width 200 give padding
            // 160 and x 20. The popover then spans 20..220, centered on 120 like the anchor.
            // Integer division drops the odd pixel when the difference is odd. Nothing here clamps
            // to the window, so a wide popover near the left edge gets a negative x.
            val paddingSize = size.width - anchorBounds.width
            val hPadding = paddingSize.div(2)
            // The popover's bottom edge is placed on the anchor's top edge, leaving room for the
            // bottom arrow. The offset, passed through ScreenDensity.toPx and truncated by toInt, shifts both
            // axes.
            return IntOffset(
                anchorBounds.left.minus(hPadding).plus(ScreenDensity.toPx(offset.x.value).toInt()),
                anchorBounds.top.minus(size.height).plus(ScreenDensity.toPx(offset.y.value).toInt())
            )
        }
    }

    /**
     * Represents the BottomStart position of the popover relative to the anchor view.
     */
    internal object BottomStart : Popover() {

        /**
         * Calculates the alignment for the popover during composition.
         *
         * @return an [Alignment] object that is used to position the popover during composition.
         */
        override fun computeAlignment(): androidx.compose.ui.Alignment {
            return androidx.compose.ui.Alignment.BottomStart
        }

        override fun computeOffset(
            arrowOffset: Float,
            popoverWidth: Float,
            popoverHeight: Float,
            anchorSize: Float,
            edgeSpacing: Float
        ): Float {
            return StartOffset(
                arrowOffset.dp,
                popoverWidth.dp,
                popoverHeight.dp,
                squareSize(anchorSize).width,
                edgeSpacing.dp,
            ).value
        }

        /**
         * Calculates the size of the popover.
         *
         * @param anchorSize The size of the anchor.
         * @return a [DpSize] object representing the size of the popover.
         */
        override fun computeSize(anchorSize: Float): DpSize {
            return HorizontalSize(squareSize(anchorSize))
        }

        /**
         * Draws the popover bottom arrow.
         *
         * @param path the path to draw the arrow.
         * @param drawScope the draw scope to draw the arrow.
         */
        override fun drawArrow(path: Path, drawScope: DrawScope) {
            drawBottom(path, drawScope)
        }

        /**
         * Calculates the anchor size of the popover relative to the anchor view.
         *
         * @param offsetX The X offset of the anchor view.
         * @param offsetY The Y offset of the anchor view.
         * @param anchorBounds The bounds of the anchor view.
         * @return a [DpSize] object representing the anchor size of the popover.
         */
        override fun computeAnchorSize(offsetX: Float, offsetY: Float, anchorBounds: IntRect): DpSize {
            // The size is the distance from the anchor's left and top edges to (offsetX, offsetY).
            // ScreenDensity.toDp is applied to the bounds only, not to the offsets.
            return DpSize(
                width = (offsetX - ScreenDensity.toDp(anchorBounds.left)).dp,
                height = (offsetY - ScreenDensity.toDp(anchorBounds.top)).dp
            )
        }

        /**
         * Checks whether the popover is inside the anchor view.
         *
         * @return a [Boolean] flag representing whether the popover is inside the anchor view.
         */
        override fun isInsideAnchor(): Boolean {
            return false
        }

        /**
         * Provides the padding values for the popover relative to the anchor view.
         *
         * @param anchorSize The size of the anchor.
         * @return a [PaddingValues] object representing the current padding values.
         */
        override fun computePadding(anchorSize: Float): PaddingValues {
            return PaddingBottom(squareHeight(anchorSize = anchorSize).dp)
        }

        /**
         * Provides the position of the popover relative to the anchor view.
         *
         * @param size The size of the popover.
         * @param anchorBounds The bounds of the anchor view.
         * @param offset The offset of the popover.
         * @param anchorSize The size of the anchor.
         * @param edgeSpacing The spacing between the popover and the anchor view.
         * @return an [IntOffset] object representing the position of the popover relative to the anchor view.
         */
        override fun computePosition(
            size: IntSize,
            anchorBounds: IntRect,
            offset: DpOffset,
            anchorSize: Float,
            edgeSpacing: Float
        ): IntOffset {
            // The popover's left edge starts at the anchor's left edge, and its bottom edge sits
            // on the anchor's top edge. The horizontal shift follows below.
            val left = anchorBounds.left + ScreenDensity.toPx(offset.x.value).toInt()
            val top = anchorBounds.top - size.height + ScreenDensity.toPx(offset.y.value).toInt()

            // The rect is built from left/top plus size, so rect.width and rect.height always
            // equal size.width and size.height. Only those two values are read from it.
            val rect = IntRect(
                left = left,
                right = left + size.width,
                top = top,
                bottom = top + size.height,
            )

            val arrowOffset = computeOffset(
                arrowOffset = 0f,
                popoverWidth = ScreenDensity.toDp(rect.width),
                popoverHeight = ScreenDensity.toDp(rect.height),
                anchorSize = 12f,
                edgeSpacing = 24f,
            )

            val hPadding = anchorSize.roundToInt() / 2
            // pointTo is the arrow's center, measured from the popover's left edge. It is the
            // leading-edge offset returned by computeOffset plus half of anchorSize.roundToInt().
            val pointTo = arrowOffset + hPadding

            // The popover is moved so the arrow lines up with the anchor's horizontal center. x is
            // left, plus the anchor width minus half of it, minus ScreenDensity.toPx(pointTo). Writing width
            // minus width / 2 rounds odd widths up, so 41 gives 21. Example: with left 100, anchor
            // width 40 and ScreenDensity.toPx(pointTo) of 30, x is 100 + 40 - 20 - 30 = 90.
            val xOffset = anchorBounds.width - ScreenDensity.toPx(pointTo.toFloat()).toInt() - anchorBounds.width / 2 + left
            val yOffset = top

            return IntOffset(x = xOffset, y = yOffset)
        }
    }

    /**
     * Represents the BottomEnd position of the popover relative to the anchor view.
     */
    internal object BottomEnd : Popover() {

        /**
         * Calculates the alignment for the popover during composition.
         *
         * @return an [Alignment] object that is used to position the popover during composition.
         */
        override fun computeAlignment(): androidx.compose.ui.Alignment {
            return androidx.compose.ui.Alignment.BottomEnd
        }

        override fun computeOffset(
            arrowOffset: Float,
            popoverWidth: Float,
            popoverHeight: Float,
            anchorSize: Float,
            edgeSpacing: Float
        ): Float {
            return EndOffset(
                arrowOffset.dp,
                popoverWidth.dp,
                popoverHeight.dp,
                squareSize(anchorSize).width,
                edgeSpacing.dp,
            ).value
        }

        /**
         * Calculates the size of the popover.
         *
         * @param anchorSize The size of the anchor.
         * @return a [DpSize] object representing the size of the popover.
         */
        override fun computeSize(anchorSize: Float): DpSize {
            return HorizontalSize(squareSize(anchorSize))
        }

        /**
         * Draws the popover bottom arrow.
         *
         * @param path the path to draw the arrow.
         * @param drawScope the draw scope to draw the arrow.
         */
        override fun drawArrow(path: Path, drawScope: DrawScope) {
            drawBottom(path, drawScope)
        }

        /**
         * Calculates the anchor size of the popover relative to the anchor view.
         *
         * @param offsetX The X offset of the anchor view.
         * @param offsetY The Y offset of the anchor view.
         * @param anchorBounds The bounds of the anchor view.
         * @return a [DpSize] object representing the anchor size of the popover.
         */
        override fun computeAnchorSize(offsetX: Float, offsetY: Float, anchorBounds: IntRect): DpSize {
            return DpSize(width = ScreenDensity.toDp(anchorBounds.right).dp, height = ScreenDensity.toDp(anchorBounds.top).dp)
        }

        /**
         * Checks whether the popover is inside the anchor view.
         *
         * @return a [Boolean] flag representing whether the popover is inside the anchor view.
         */
        override fun isInsideAnchor(): Boolean {
            return false
        }

        /**
         * Provides the padding values for the popover relative to the anchor view.
         *
         * @param anchorSize The size of the anchor.
         * @return a [PaddingValues] object representing the current padding values.
         */
        override fun computePadding(anchorSize: Float): PaddingValues {
            return PaddingBottom(squareHeight(anchorSize = anchorSize).dp)
        }

        /**
         * Provides the position of the popover relative to the anchor view.
         *
         * @param size The size of the popover.
         * @param anchorBounds The bounds of the anchor view.
         * @param offset The offset of the popover.
         * @param anchorSize The size of the anchor.
         * @param edgeSpacing The spacing between the popover and the anchor view.
         * @return an [IntOffset] object representing the position of the popover relative to the anchor view.
         */
        override fun computePosition(
            size: IntSize,
            anchorBounds: IntRect,
            offset: DpOffset,
            anchorSize: Float,
            edgeSpacing: Float
        ): IntOffset {
            val paddingSize = size.width - anchorBounds.width
            // Subtracting the whole width difference puts the popover's right edge (end +
            // size.width) on anchorBounds.right before the offset is added. Example: anchor left
            // 100, width 40 and popover 200 give end -60, with the right edge at 140. A popover
            // wider than the space left of the anchor gets a negative x; nothing here clamps it.
            val end = anchorBounds.left - paddingSize + ScreenDensity.toPx(offset.x.value).toInt()
            val top = anchorBounds.top - size.height + ScreenDensity.toPx(offset.y.value).toInt()

            val rect = IntRect(
                left = end,
                right = end + size.width,
                top = top,
                bottom = top + size.height,
            )

            val arrowOffset = computeOffset(
                arrowOffset = 0f,
                popoverWidth = ScreenDensity.toDp(rect.width),
                popoverHeight = ScreenDensity.toDp(rect.height),
                anchorSize = anchorSize,
                edgeSpacing = edgeSpacing,
            )

            val hPadding = anchorSize.roundToInt() / 2
            val pointTo = arrowOffset - hPadding

            val xOffset = end - (anchorBounds.width + ScreenDensity.toPx(pointTo.toFloat()).toInt() - anchorBounds.width / 2)
            val yOffset = top

            return IntOffset(x = xOffset, y = yOffset)
        }
    }

    /**
     * Represents the TopStartRight position of the popover relative to the anchor view.
     */
    internal object TopStartRight : Popover() {

        /**
         * Calculates the alignment for the popover during composition.
         *
         * @return an [Alignment] object that is used to position the popover during composition.
         */
        override fun computeAlignment(): androidx.compose.ui.Alignment {
            // TopStartRight and TopStartBottom share TopStart alignment. They differ only in arrow
            // side, padding and position.
            return androidx.compose.ui.Alignment.TopStart
        }

        override fun computeOffset(
            arrowOffset: Float,
            popoverWidth: Float,
            popoverHeight: Float,
            anchorSize: Float,
            edgeSpacing: Float
        ): Float {
            // TopOffset does not read the arrow size it is given, so passing the short side here
            // does not affect the result.
            return TopOffset(
                arrowOffset.dp,
                popoverWidth.dp,
                popoverHeight.dp,
                squareSize(anchorSize).height,
                edgeSpacing.dp,
            ).value
        }

        /**
         * Calculates the size of the popover.
         *
         * @param anchorSize The size of the anchor.
         * @return a [DpSize] object representing the size of the popover.
         */
        override fun computeSize(anchorSize: Float): DpSize {
            // The arrow box is swapped to be tall and narrow, because it sits on the start edge.
            return VerticalSize(squareSize(anchorSize))
        }

        /**
         * Draws the popover left arrow.
         *
         * @param path the path to draw the arrow.
         * @param drawScope the draw scope to draw the arrow.
         */
        override fun drawArrow(path: Path, drawScope: DrawScope) {
            drawStart(path, drawScope)
        }

        /**
         * Calculates the anchor size of the popover relative to the anchor view.
         *
         * @param offsetX The X offset of the anchor view.
         * @param offsetY The Y offset of the anchor view.
         * @param anchorBounds The bounds of the anchor view.
         * @return a [DpSize] object representing the anchor size of the popover.
         */
        override fun computeAnchorSize(offsetX: Float, offsetY: Float, anchorBounds: IntRect): DpSize {
            return DpSize(
                width = (offsetX - ScreenDensity.toDp(anchorBounds.right)).dp,
                height = (offsetY - ScreenDensity.toDp(anchorBounds.top)).dp
            )
        }

        /**
         * Checks whether the popover is inside the anchor view.
         *
         * @return a [Boolean] flag representing whether the popover is inside the anchor view.
         */
        override fun isInsideAnchor(): Boolean {
            // Among these positions, only the side-placed ones (TopStartRight and TopEndLeft)
            // return true.
            return true
        }

        /**
         * Provides the padding values for the popover relative to the anchor view.
         *
         * @param anchorSize The size of the anchor.
         * @return a [PaddingValues] object representing the current padding values.
         */
        override fun computePadding(anchorSize: Float): PaddingValues {
            // The start padding equals the arrow depth, which is also the width of the box from
            // VerticalSize.
            return PaddingStart(squareHeight(anchorSize = anchorSize).dp)
        }

        /**
         * Provides the position of the popover relative to the anchor view.
         *
         * @param size The size of the popover.
         * @param anchorBounds The bounds of the anchor view.
         * @param offset The offset of the popover.
         * @param anchorSize The size of the anchor.
         * @param edgeSpacing The spacing between the popover and the anchor view.
         * @return an [IntOffset] object representing the position of the popover relative to the anchor view.
         */
        override fun computePosition(
            size: IntSize,
            anchorBounds: IntRect,
            offset: DpOffset,
            anchorSize: Float,
            edgeSpacing: Float
        ): IntOffset {
            // The popover's left edge sits on the anchor's right edge, and its top edge starts
            // level with the anchor's top before the vertical shift below.
            val left = anchorBounds.right + ScreenDensity.toPx(offset.x.value).toInt()
            val top = anchorBounds.top + ScreenDensity.toPx(offset.y.value).toInt()

            val rect = IntRect(
                left = left,
                right = left + size.width,
                top = top,
                bottom = top + size.height,
            )

            val arrowOffset = computeOffset(
                arrowOffset = 0f,
                popoverWidth = ScreenDensity.toDp(rect.width),
                popoverHeight = ScreenDensity.toDp(rect.height),
                anchorSize = anchorSize,
                edgeSpacing = edgeSpacing,
            )

            val vPadding = anchorSize.roundToInt() / 2
            // pointTo is the arrow's center, measured down from the popover's top edge. It is the
            // leading-edge offset from TopOffset plus half of anchorSize.roundToInt(). Example:
            // edgeSpacing 24, arrowOffset 0 and roundToInt giving 12 make pointTo 24 + 6 = 30.
            val pointTo = arrowOffset + vPadding

            val xOffset = left
            // This is the vertical form of the BottomStart shift. y is top, plus the anchor height
            // minus half of it (rounded up for odd heights), minus ScreenDensity.toPx(pointTo). Example: with
            // top 300, anchor height 48 and ScreenDensity.toPx(pointTo) of 30, y is 300 + 48 - 24 - 30 = 294.
            val yOffset = anchorBounds.height - ScreenDensity.toPx(pointTo.toFloat()).toInt() - anchorBounds.height / 2 + top

            return IntOffset(x = xOffset, y = yOffset)
        }
    }

    /**
     * Represents the TopEndLeft position of the popover relative to the anchor view.
     */
    internal object TopEndLeft : Popover() {

        /**
         * Calculates the alignment for the popover during composition.
         *
         * @return an [Alignment] object that is used to position the popover during composition.
         */
        override fun computeAlignment(): androidx.compose.ui.Alignment {
            return androidx.compose.ui.Alignment.TopEnd
        }

        override fun computeOffset(
            arrowOffset: Float,
            popoverWidth: Float,
            popoverHeight: Float,
            anchorSize: Float,
            edgeSpacing: Float
        ): Float {
            return TopOffset(
                arrowOffset.dp,
                popoverWidth.dp,
                popoverHeight.dp,
                squareSize(anchorSize).height,
                edgeSpacing.dp,
            ).value
        }

        /**
         * Calculates the size of the popover.
         *
         * @param anchorSize The size of the anchor.
         * @return a [DpSize] object representing the size of the popover.
         */
        override fun computeSize(anchorSize: Float): DpSize {
            return VerticalSize(squareSize(anchorSize))
        }

        /**
         * Draws the popover right arrow.
         *
         * @param path the path to draw the arrow.
         * @param drawScope the draw scope to draw the arrow.
         */
        override fun drawArrow(path: Path, drawScope: DrawScope) {
            drawEnd(path, drawScope)
        }

        /**
         * Calculates the anchor size of the popover relative to the anchor view.
         *
         * @param offsetX The X offset of the anchor view.
         * @param offsetY The Y offset of the anchor view.
         * @param anchorBounds The bounds of the anchor view.
         * @return a [DpSize] object representing the anchor size of the popover.
         */
        override fun computeAnchorSize(offsetX: Float, offsetY: Float, anchorBounds: IntRect): DpSize {
            return DpSize(width = ScreenDensity.toDp(anchorBounds.left).dp, height = ScreenDensity.toDp(anchorBounds.top).dp)
        }

        /**
         * Checks whether the popover is inside the anchor view.
         *
         * @return a [Boolean] flag representing whether the popover is inside the anchor view.
         */
        override fun isInsideAnchor(): Boolean {
            return true
        }

        /**
         * Provides the padding values for the popover relative to the anchor view.
         *
         * @param anchorSize The size of the anchor.
         * @return a [PaddingValues] object representing the current padding values.
         */
        override fun computePadding(anchorSize: Float): PaddingValues {
            return PaddingEnd(squareHeight(anchorSize = anchorSize).dp)
        }

        /**
         * Provides the position of the popover relative to the anchor view.
         *
         * @param size The size of the popover.
         * @param anchorBounds The bounds of the anchor view.
         * @param offset The offset of the popover.
         * @param anchorSize The size of the anchor.
         * @param edgeSpacing The spacing between the popover and the anchor view.
         * @return an [IntOffset] object representing the position of the popover relative to the anchor view.
         */
        override fun computePosition(
            size: IntSize,
            anchorBounds: IntRect,
            offset: DpOffset,
            anchorSize: Float,
            edgeSpacing: Float
        ): IntOffset {
            // The popover's right edge sits on the anchor's left edge, so the end arrow points
            // right at the anchor. Example: anchor left 100 and popover width 200 give start -100.
            val start = anchorBounds.left - size.width + ScreenDensity.toPx(offset.x.value).toInt()
            val top = anchorBounds.top + ScreenDensity.toPx(offset.y.value).toInt()

            val rect = IntRect(
                left = start,
                right = start + size.width,
                top = top,
                bottom = top + size.height,
            )

            val arrowOffset = computeOffset(
                arrowOffset = 0f,
                popoverWidth = ScreenDensity.toDp(rect.width),
                popoverHeight = ScreenDensity.toDp(rect.height),
                anchorSize = anchorSize,
                edgeSpacing = edgeSpacing,
            )

            val vPadding = anchorSize.roundToInt() / 2
            // pointTo is the arrow's center from the popover's top edge. Example: TopOffset gives
            // 24 and half of roundToInt gives 6, so pointTo is 30.
            val pointTo = arrowOffset + vPadding

            val xOffset = start
            // Same vertical shift as TopStartRight. Only x differs, because this popover sits left
            // of the anchor. Example: with top 300, anchor height 48 and ScreenDensity.toPx(pointTo) of 30, y is
            // 294.
            val yOffset = anchorBounds.height - ScreenDensity.toPx(pointTo.toFloat()).toInt() - anchorBounds.height / 2 + top

            return IntOffset(x = xOffset, y = yOffset)
        }
    }

    /**
     * Represents the TopCenter position of the popover relative to the anchor view.
     */
    internal object TopCenter : Popover() {

        /**
         * Calculates the alignment for the popover during composition.
         *
         * @return an [Alignment] object that is used to position the popover during composition.
         */
        override fun computeAlignment(): androidx.compose.ui.Alignment {
            return androidx.compose.ui.Alignment.TopCenter
        }

        /**
         * Calculates the size of the popover.
         *
         * @param anchorSize The size of the anchor.
         * @return a [DpSize] object representing the size of the popover.
         */
        override fun computeSize(anchorSize: Float): DpSize {
            return HorizontalSize(squareSize(anchorSize))
        }

        override fun computeOffset(
            arrowOffset: Float,
            popoverWidth: Float,
            popoverHeight: Float,
            anchorSize: Float,
            edgeSpacing: Float
        ): Float {
            return CenterOffset(
                arrowOffset.dp,
                popoverWidth.dp,
                popoverHeight.dp,
                squareSize(anchorSize).width,
                edgeSpacing.dp,
            ).value
        }

        /**
         * Draws the top arrow of the popover.
         *
         * @param path The path to draw the arrow.
         * @param drawScope The draw scope used to draw the arrow.
         */
        override fun drawArrow(path: Path, drawScope: DrawScope) {
            drawTop(path, drawScope)
        }

        /**
         * Calculates the anchor size of the popover relative to the anchor view.
         *
         * @param offsetX The X offset of the anchor view.
         * @param offsetY The Y offset of the anchor view.
         * @param anchorBounds The bounds of the anchor view.
         * @return an unspecified [DpSize].
         */
        override fun computeAnchorSize(offsetX: Float, offsetY: Float, anchorBounds: IntRect): DpSize {
            // Centered positions return Dp.Unspecified on both axes, as BottomCenter does. Any
            // arithmetic on the result yields NaN.
            return DpSize(Dp.Unspecified, Dp.Unspecified)
        }

        /**
         * Checks whether the popover is inside the anchor view.
         *
         * @return a [Boolean] flag representing whether the popover is inside the anchor view.
         */
        override fun isInsideAnchor(): Boolean {
            return false
        }

        /**
         * Provides the padding values for the popover relative to the anchor view.
         *
         * @param anchorSize The size of the anchor.
         * @return a [PaddingValues] object representing the current padding values.
         */
        override fun computePadding(anchorSize: Float): PaddingValues {
            // PaddingCenter pads the top edge, where drawTop draws the arrow.
            return PaddingCenter(squareHeight(anchorSize = anchorSize).dp)
        }

        /**
         * Provides the position of the popover relative to the anchor view.
         *
         * @param size The size of the popover.
         * @param anchorBounds The bounds of the anchor view.
         * @param offset The offset of the popover.
         * @param anchorSize The size of the anchor.
         * @param edgeSpacing The spacing between the popover and the anchor view.
         * @return an [IntOffset] object representing the position of the popover relative to the anchor view.
         */
        override fun computePosition(
            size: IntSize,
            anchorBounds: IntRect,
            offset: DpOffset,
            anchorSize: Float,
            edgeSpacing: Float
        ): IntOffset {
            // Same horizontal centering as BottomCenter. Example: anchor left 100, width 40 and
            // popover 200 give x 20. Odd width differences lose one pixel to integer division.
            val paddingSize = size.width - anchorBounds.width
            val hPadding = paddingSize.div(2)
            // The popover's top edge sits on the anchor's bottom edge, so the top arrow points up
            // at the anchor.
            return IntOffset(
                anchorBounds.left.minus(hPadding).plus(ScreenDensity.toPx(offset.x.value).toInt()),
                anchorBounds.bottom.plus(ScreenDensity.toPx(offset.y.value).toInt())
            )
        }
    }

    /**
     * Represents the TopStartBottom position of the popover relative to the anchor view.
     */
    internal object TopStartBottom : Popover() {

        /**
         * Calculates the alignment for the popover during composition.
         *
         * @return an [Alignment] object that is used to position the popover during composition.
         */
        override fun computeAlignment(): androidx.compose.ui.Alignment {
            return androidx.compose.ui.Alignment.TopStart
        }

        /**
         * Calculates the offset of the will be used to point from the anchor
         * to the popover.
         *
         * @param arrowOffset The offset of the arrow.
         * @param popoverWidth The width of the popover.
         * @param popoverHeight The height of the popover.
         * @param anchorSize The size of the anchor.
         * @param edgeSpacing The spacing between the edge of the popover and the anchor.
         * @return The offset of the popover.
         */
        override fun computeOffset(
            arrowOffset: Float,
            popoverWidth: Float,
            popoverHeight: Float,
            anchorSize: Float,
            edgeSpacing: Float
        ): Float {
            return StartOffset(
                arrowOffset.dp,
                popoverWidth.dp,
                popoverHeight.dp,
                squareSize(anchorSize).width,
                edgeSpacing.dp,
            ).value
        }

        /**
         * Calculates the size of the popover.
         *
         * @param anchorSize The size of the anchor.
         * @return a [DpSize] object representing the size of the popover.
         */
        override fun computeSize(anchorSize: Float): DpSize {
            return HorizontalSize(squareSize(anchorSize))
        }

        /**
         * Draws the popover top arrow.
         *
         * @param path The path to draw the arrow.
         * @param drawScope The draw scope used to draw the arrow.
         */
        override fun drawArrow(path: Path, drawScope: DrawScope) {
            drawTop(path, drawScope)
        }

        /**
         * Calculates the anchor size of the popover relative to the anchor view.
         *
         * @param offsetX The X offset of the anchor view.
         * @param offsetY The Y offset of the anchor view.
         * @param anchorBounds The bounds of the anchor view.
         * @return a [DpSize] object representing the anchor size of the popover.
         */
        override fun computeAnchorSize(offsetX: Float, offsetY: Float, anchorBounds: IntRect): DpSize {
            // Width is measured from the anchor's left edge and height from its bottom edge,
            // matching a popover placed below the anchor.
            return DpSize((offsetX - ScreenDensity.toDp(anchorBounds.left)).dp, (offsetY - ScreenDensity.toDp(anchorBounds.bottom)).dp)
        }

        /**
         * Checks whether the popover is inside the anchor view.
         *
         * @return a [Boolean] flag representing whether the popover is inside the anchor view.
         */
        override fun isInsideAnchor(): Boolean {
            return false
        }

        /**
         * Provides the padding values for the popover relative to the anchor view.
         *
         * @param anchorSize The size of the anchor.
         * @return a [PaddingValues] object representing the current padding values.
         */
        override fun computePadding(anchorSize: Float): PaddingValues {
            return PaddingCenter(squareHeight(anchorSize = anchorSize).dp)
        }

        /**
         * Provides the position of the popover relative to the anchor view.
         *
         * @param size The size of the popover.
         * @param anchorBounds The bounds of the anchor view.
         * @param offset The offset of the popover.
         * @param anchorSize The size of the anchor.
         * @param edgeSpacing The spacing between the popover and the anchor view.
         * @return an [IntOffset] object representing the position of the popover relative to the anchor view.
         */
        override fun computePosition(
            size: IntSize,
            anchorBounds: IntRect,
            offset: DpOffset,
            anchorSize: Float,
            edgeSpacing: Float
        ): IntOffset {
            // The popover's left edge is aligned with the anchor's left edge, and its top edge
            // sits on the anchor's bottom edge.
            val left = anchorBounds.left + ScreenDensity.toPx(offset.x.value).toInt()
            val top = anchorBounds.bottom + ScreenDensity.toPx(offset.y.value).toInt()

            val rect = IntRect(
                left = left,
                right = left + size.width,
                top = top,
                bottom = top + size.height,
            )

            val arrowOffset = computeOffset(
                arrowOffset = 0f,
                popoverWidth = ScreenDensity.toDp(rect.width),
                popoverHeight = ScreenDensity.toDp(rect.height),
                anchorSize = anchorSize,
                edgeSpacing = edgeSpacing,
            )

            val hPadding = anchorSize.roundToInt() / 2
            // pointTo is the arrow's center from the popover's left edge. It is the offset from
            // StartOffset plus half of anchorSize.roundToInt(). Example: edgeSpacing 24 and roundToInt giving
            // 12 make pointTo 30.
            val pointTo = arrowOffset + hPadding

            // Same horizontal shift as BottomStart, with the popover below the anchor. x is left,
            // plus the anchor width minus half of it (rounded up for odd widths), minus
            // ScreenDensity.toPx(pointTo). Example: with left 100, anchor width 40 and ScreenDensity.toPx(pointTo) of 30, x is
            // 90.
            val xOffset = anchorBounds.width - ScreenDensity.toPx(pointTo.toFloat()).toInt() - anchorBounds.width / 2 + left
            val yOffset = top

            return IntOffset(x = xOffset, y = yOffset)
        }
    }

    /**
     * Represents the TopEndBottom position of the popover relative to the anchor view.
     */
    internal object TopEndBottom : Popover() {

        /**
         * Calculates the alignment for the popover during composition.
         *
         * @return an [Alignment] object that is used to position the popover during composition.
         */
        override fun computeAlignment(): androidx.compose.ui.Alignment {
            return androidx.compose.ui.Alignment.TopEnd
        }

        override fun computeOffset(
            arrowOffset: Float,
            popoverWidth: Float,
            popoverHeight: Float,
            anchorSize: Float,
            edgeSpacing: Float
        ): Float {
            return EndOffset(
                arrowOffset.dp,
                popoverWidth.dp,
                popoverHeight.dp,
                squareSize(anchorSize).width,
                edgeSpacing.dp,
            ).value
        }

        /**
         * Calculates the size of the popover.
         *
         * @param anchorSize The size of the anchor.
         * @return a [DpSize] object representing the size of the popover.
         */
        override fun computeSize(anchorSize: Float): DpSize {
            return HorizontalSize(squareSize(anchorSize))
        }

        /**
         * Draws the popover top arrow.
         *
         * @param path The path to draw the arrow.
         * @param drawScope The draw scope used to draw the arrow.
         */
        override fun drawArrow(path: Path, drawScope: DrawScope) {
            drawTop(path, drawScope)
        }

        /**
         * Calculates the anchor size of the popover relative to the anchor view.
         *
         * @param offsetX The X offset of the anchor view.
         * @param offsetY The Y offset of the anchor view.
         * @param anchorBounds The bounds of the anchor view.
         * @return a [DpSize] object representing the anchor size of the popover.
         */
        override fun computeAnchorSize(offsetX: Float, offsetY: Float, anchorBounds: IntRect): DpSize {
            return DpSize(ScreenDensity.toDp(anchorBounds.right).dp, (offsetY - ScreenDensity.toDp(anchorBounds.bottom)).dp)
        }

        /**
         * Checks whether the popover is inside the anchor view.
         *
         * @return a [Boolean] flag representing whether the popover is inside the anchor view.
         */
        override fun isInsideAnchor(): Boolean {
            return false
        }

        /**
         * Provides the padding values for the popover relative to the anchor view.
         *
         * @param anchorSize The size of the anchor.
         * @return a [PaddingValues] object representing the current padding values.
         */
        override fun computePadding(anchorSize: Float): PaddingValues {
            return PaddingCenter(squareHeight(anchorSize = anchorSize).dp)
        }

        /**
         * Provides the position of the popover relative to the anchor view.
         *
         * @param size The size of the popover.
         * @param anchorBounds The bounds of the anchor view.
         * @param offset The offset of the popover.
         * @param anchorSize The size of the anchor.
         * @param edgeSpacing The spacing between the popover and the anchor view.
         * @return an [IntOffset] object representing the position of the popover relative to the anchor view.
         */
        override fun computePosition(
            size: IntSize,
            anchorBounds: IntRect,
            offset: DpOffset,
            anchorSize: Float,
            edgeSpacing: Float
        ): IntOffset {
            val paddingSize = size.width - anchorBounds.width
            // The popover's right edge is aligned with anchorBounds.right, and its top edge sits
            // on the anchor's bottom edge. Example: anchor left 100, width 40 and popover 200 give
            // end -60.
            val end = anchorBounds.left - paddingSize + ScreenDensity.toPx(offset.x.value).toInt()
            val top = anchorBounds.bottom + ScreenDensity.toPx(offset.y.value).toInt()

            val rect = IntRect(
                left = end,
                right = end + size.width,
                top = top,
                bottom = top + size.height,
            )

            val arrowOffset = computeOffset(
                arrowOffset = 0f,
                popoverWidth = ScreenDensity.toDp(rect.width),
                popoverHeight = ScreenDensity.toDp(rect.height),
                anchorSize = anchorSize,
                edgeSpacing = edgeSpacing,
            )

            val hPadding = anchorSize.roundToInt() / 2
            val pointTo = arrowOffset - hPadding

            val xOffset = end - (anchorBounds.width + ScreenDensity.toPx(pointTo.toFloat()).toInt() - anchorBounds.width / 2)
            val yOffset = top

            return IntOffset(x = xOffset, y = yOffset)
        }
    }

    /**
     * These helpers are stateless lambdas shared by every position. Each object picks the padding,
     * arrow shape and offset rule for its arrow side, and these must agree: a top arrow goes with
     * top padding and drawTop.
     */
    companion object {
        // Padding reserved on the side where the arrow is drawn.
        private val PaddingCenter: (Dp) -> PaddingValues = { height -> PaddingValues(top = height) }
        /**
         * The reserved size is always squareHeight, the arrow's depth, so content is not drawn
         * under the arrow.
         */
        private val PaddingBottom: (Dp) -> PaddingValues = { height -> PaddingValues(bottom = height) }
        private val PaddingStart: (Dp) -> PaddingValues = { height -> PaddingValues(start = height) }
        private val PaddingEnd: (Dp) -> PaddingValues = { height -> PaddingValues(end = height) }

        // Arrow size for arrows on the top/bottom edges and on the start/end edges.
        private val HorizontalSize: (DpSize) -> DpSize = { size -> size }
        /**
         * Start and end arrows point sideways, so the box is swapped to be narrow and tall: 12 by
         * 6 becomes 6 by 12. Its width then equals squareHeight, which is the amount PaddingStart
         * and PaddingEnd reserve.
         */
        private val VerticalSize: (DpSize) -> DpSize = { size -> DpSize(size.height, size.width) }

        /**
         * The triangle's base runs along the bottom of the draw area and its apex is at the top
         * center. This fits positions whose popover sits below the anchor: TopCenter,
         * TopStartBottom and TopEndBottom.
         */
        private val drawTop: (Path, DrawScope) -> Unit = { path, drawScope ->
            path.moveTo(0f, drawScope.size.height)
            path.lineTo(drawScope.size.width / 2, 0f)
            path.lineTo(drawScope.size.width, drawScope.size.height)
            path.close()
        }
        /**
         * The base runs along the top of the draw area and the apex is at the bottom center. This
         * fits the Bottom positions, whose bottom edge sits on the anchor's top edge.
         */
        private val drawBottom: (Path, DrawScope) -> Unit = { path, drawScope ->
            path.moveTo(0f, 0f)
            path.lineTo(drawScope.size.width / 2, drawScope.size.height)
            path.lineTo(drawScope.size.width, 0f)
            path.close()
        }
        /**
         * The base runs along the right side of the draw area and the apex is at the left middle.
         * This fits TopStartRight, which sits to the right of the anchor.
         */
        private val drawStart: (Path, DrawScope) -> Unit = { path, drawScope ->
            path.moveTo(drawScope.size.width, 0f)
            path.lineTo(0f, drawScope.size.height / 2)
            path.lineTo(drawScope.size.width, drawScope.size.height)
            path.close()
        }
        /**
         * The base runs along the left side of the draw area and the apex is at the right middle.
         * This fits TopEndLeft, which sits to the left of the anchor.
         */
        private val drawEnd: (Path, DrawScope) -> Unit = { path, drawScope ->
            path.moveTo(0f, 0f)
            path.lineTo(drawScope.size.width, drawScope.size.height / 2)
            path.lineTo(0f, drawScope.size.height)
            path.close()
        }

        // Arguments: arrow offset, popover width, popover height, arrow size on the main axis, edge spacing.
        private val CenterOffset: (Dp, Dp, Dp, Dp, Dp) -> Dp = { arrowOffset, popoverWidth, _, arrowSize, _ ->
            (popoverWidth - arrowSize) / 2 + arrowOffset
        }
        /**
         * The arrow's leading edge is edgeSpacing from the start edge, whatever the popover width.
         * Example: edgeSpacing 24 and arrowOffset 0 give 24.
         */
        private val StartOffset: (Dp, Dp, Dp, Dp, Dp) -> Dp = { arrowOffset, _, _, _, edgeSpacing ->
            edgeSpacing + arrowOffset
        }
        /**
         * Mirror of StartOffset. The arrow's trailing edge ends edgeSpacing before the end edge,
         * and a positive arrowOffset moves it toward the start. Example: width 200, edgeSpacing
         * 24, arrow 12 and arrowOffset 0 give 164, so the arrow ends at 176.
         */
        private val EndOffset: (Dp, Dp, Dp, Dp, Dp) -> Dp = { arrowOffset, popoverWidth, _, arrowSize, edgeSpacing ->
            popoverWidth - edgeSpacing - arrowSize - arrowOffset
        }
        /**
         * Measured down from the popover's top edge, with the same formula as StartOffset. The
         * arrow size is not read, so the result depends only on edgeSpacing and arrowOffset.
         */
        private val TopOffset: (Dp, Dp, Dp, Dp, Dp) -> Dp = { arrowOffset, _, _, _, edgeSpacing ->
            edgeSpacing + arrowOffset
        }

        /**
         * Computes the square size of the popover.
         *
         * @param anchorSize The size of the anchor.
         * @return The size of the square shape representing the anchor.
         */
        private fun squareSize(anchorSize: Float): DpSize {
            // The arrow's bounding box is anchorSize.roundToInt() wide and half that high. Example: if
            // roundToInt returns 12, the box is 12 dp by 6 dp. computeSize and the padding helpers both
            // derive from this one value, so they stay in step.
            val size = anchorSize.roundToInt().toFloat().dp
            val height = size / 2
            return DpSize(size, height)
        }

        /**
         * Computes the square size of the popover using the [squareSize].
         *
         * @param anchorSize The size of the anchor.
         * @return The height of the square shape representing the anchor.
         */
        private fun squareHeight(anchorSize: Float): Float {
            // The result is half the arrow width, in dp as a plain Float. Example: with roundToInt
            // giving 12, it returns 6.
            return (squareSize(anchorSize).height - 0.dp).value
        }
    }
}
