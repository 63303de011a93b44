package com.quanerex.android.andesui.segmentedcontrol.utils

import android.animation.ValueAnimator
import android.graphics.Point
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import com.quanerex.android.andesui.R
import com.quanerex.android.andesui.segmentedcontrol.AndesSegmentedControl
import com.quanerex.android.andesui.segmentedcontrol.SegmentSelectionListener
import com.quanerex.android.andesui.segmentedcontrol.segment.AndesSegment
import com.quanerex.android.andesui.segmentedcontrol.segment.status.AndesSegmentStatus
import kotlin.math.abs
import kotlin.math.min

/**
 * Handles touch events for the thumb view in a segmented control, enabling selection,
 * dragging, and automatic alignment with the closest segment.
 *
 * @param thumbView The view representing the thumb that moves across the segment control.
 * @param segmentedControl The segmented control containing the segments and handling layout.
 * @param segmentList The list of [AndesSegment] objects, each representing a segment that can be selected.
 * @param selectionListener An optional listener to notify when a new segment is selected.
 */
internal class ThumbTouchHandler(
    val thumbView: ThumbView,
    val segmentedControl: AndesSegmentedControl,
    var segmentList: MutableList<AndesSegment>,
    var selectionListener: SegmentSelectionListener?
) : View.OnTouchListener {

    /**
     * -1 means no segment is selected.
     */
    private var selectedIndex = -1
    private var isDragging = false
    /**
     * Recorded on ACTION_DOWN. MOVE and UP only drag the thumb when their first pointer has this
     * id.
     */
    private var activePointerId = 0
    private var pendingSelection = false
    var isBlocked = false

    companion object {
        /**
         * Checks if a given point is within the boundaries of a view.
         *
         * @param point The point to check.
         * @param view The view to check against.
         * @return True if the point is within the view's area, otherwise false.
         */
        fun isPointInsideView(point: Point, view: View): Boolean {
            val location = IntArray(2)
            view.getLocationOnScreen(location)
            // The box is shifted left by the control padding, and both ends are inclusive. For
            // example, a view at screen x=100 with width 50 and padding 8 accepts x from 92 to
            // 142.
            val viewX = location[0] - view.context.resources.getDimensionPixelSize(R.dimen.andes_segmented_control_padding)
            val viewRight = viewX + view.width
            val viewY = location[1]
            val viewBottom = viewY + view.height
            return point.x in viewX..viewRight && point.y in viewY..viewBottom
        }
    }

    /**
     * Selects a segment with optional animation and blocking.
     *
     * @param index The index of the segment to select. `-3` only marks the first segment as selected,
     * while `-1` and `-2` leave the selection untouched.
     * @param animate Whether to animate the selection.
     * @param shouldNotify Whether to notify the selection listener.
     * @param shouldBlock Whether to prevent further interaction during animation.
     */
    fun selectSegment(
        index: Int,
        animate: Boolean = false,
        shouldNotify: Boolean = true,
        shouldBlock: Boolean = false
    ) {
        // This is set before the animations start so the end callback can clear it.
        isBlocked = shouldBlock
        val onAnimationEnd: (() -> Unit)? = if (shouldBlock) {
            { isBlocked = false }
        } else null

        when (index) {
            -3 -> selectedIndex = 0
            -1, -2 -> Unit
            else -> {
                if (segmentList.isEmpty()) return

                // Ensure selectedIndex is within the valid range to prevent IndexOutOfBounds.
                val updatedIndex = index.takeIf { it in segmentList.indices } ?: 0
                // An out-of-range index falls back to 0. For example, index 5 with three segments
                // selects segment 0.
                updateSelection(updatedIndex, animate, onAnimationEnd)
                if (updatedIndex > -1) {
                    val targetX = segmentList[updatedIndex].x
                    // The position and width animators both run for 300 ms. Only the position
                    // animator carries the callback, so the block lifts when it ends.
                    ValueAnimator.ofFloat(thumbView.x, targetX).apply {
                        duration = 300
                        addUpdateListener(ThumbAnimatorUpdateListener(this@ThumbTouchHandler, 0))
                        addListener(CallbackAnimatorListener(onAnimationEnd))
                        interpolator = AccelerateDecelerateInterpolator()
                        start()
                    }

                    ValueAnimator.ofInt(thumbView.width, segmentList[updatedIndex].width).apply {
                        duration = 300
                        addUpdateListener(ThumbAnimatorUpdateListener(this@ThumbTouchHandler, 1))
                        interpolator = AccelerateDecelerateInterpolator()
                        start()
                    }
                }
                // The listener receives the adjusted index, not the requested one.
                if (shouldNotify) selectionListener?.onSegmentSelected(updatedIndex)
            }
        }
    }

    /**
     * Updates the selected segment with or without animation.
     *
     * @param selected The index of the new selected segment.
     * @param animate Whether to animate the selection change.
     * @param onAnimationEnd Invoked when a status animation has finished.
     */
    private fun updateSelection(selected: Int, animate: Boolean, onAnimationEnd: (() -> Unit)?) {
        if (selected > -1) {
            // The previous segment is unselected before the new index is stored.
            if (selectedIndex > -1) {
                if (animate) {
                    segmentList[selectedIndex].animateStatusChange(
                        currentStatus = AndesSegmentStatus.Selected,
                        targetStatus = AndesSegmentStatus.Unselected,
                        0L,
                        onAnimationEnd
                    )
                } else {
                    segmentList[selectedIndex].setStatus(AndesSegmentStatus.Unselected)
                }
                selectedIndex = -1
            }
            selectedIndex = selected
            if (animate) {
                segmentList[selectedIndex].animateStatusChange(AndesSegmentStatus.Unselected, AndesSegmentStatus.Selected, 150L, onAnimationEnd)
            } else {
                segmentList[selectedIndex].setStatus(AndesSegmentStatus.Selected)
            }
        }
    }

    /**
     * Identifies the closest segment to the thumb's current position.
     *
     * @return The index of the closest segment, or `0` if none are found.
     */
    private fun findClosestSegmentIndex(): Int {
        // Distances stay index-aligned with segmentList. Disabled segments get Int.MAX_VALUE, so
        // they only win when every segment is disabled, and then index 0 is returned.
        val distances = mutableListOf<Int>()
        val width = segmentedControl.width
        segmentList.forEach { segment ->
            if (!segment.config.enabled) {
                distances.add(Int.MAX_VALUE)
                return@forEach
            }
            // thumbView.width / 2 is integer division, so the center is truncated.
            val thumbCenter = (thumbView.x + thumbView.width / 2).toInt()
            val segmentCenter = (segment.x + segment.width / 2).toInt()
            val thumbLeft = thumbView.x.toInt()
            val thumbRight = (thumbView.x + thumbView.width).toInt()
            distances.add(
                when {
                    // The first and last segments also count the gap between a thumb edge and the
                    // control edge. A thumb pushed against the left edge (x=0) therefore snaps to
                    // segment 0.
                    segmentList.indexOf(segment) == 0 -> min(abs(0 - thumbLeft), abs(segmentCenter - thumbCenter))
                    segmentList.indexOf(segment) == segmentList.lastIndex -> min(abs(width - thumbRight), abs(segmentCenter - thumbCenter))
                    else -> abs(segmentCenter - thumbCenter)
                }
            )
        }
        // Ties resolve to the lowest index. An empty list gives indexOf(null), which is -1.
        return distances.indexOf(distances.minOrNull())
    }

    /**
     * Calculates the bounding rectangle of a segment.
     *
     * @param position The index of the segment.
     * @return The [Rect] representing the segment’s boundaries.
     */
    fun getSegmentRect(position: Int): Rect {
        val segment = segmentList[position]
        val defaultPadding = segmentedControl.context.resources.getDimensionPixelSize(R.dimen.andes_segmented_control_padding)
        val thumbTop = defaultPadding
        // The thumb is inset by the padding vertically. For example, height 40 and padding 4 give
        // top 4 and bottom 36.
        val thumbBottom =
            segmentedControl.context.resources.getDimensionPixelSize(R.dimen.andes_segmented_control_height) - defaultPadding
        return Rect(
            segment.x.toInt() + segmentedControl.context.resources.getDimensionPixelSize(R.dimen.andes_segmented_control_padding),
            thumbTop,
            (segment.x + segment.width).toInt() + segmentedControl.context.resources.getDimensionPixelSize(R.dimen.andes_segmented_control_padding),
            thumbBottom
        )
    }

    /**
     * Finds the segment index at a given touch point.
     *
     * @param event The [MotionEvent] containing touch coordinates.
     * @return A [Pair] with a boolean indicating if a segment was found and
     * the index of the found segment, or `-2` if none was found.
     */
    private fun findSegmentAtPoint(event: MotionEvent): Pair<Boolean, Int> {
        // Raw screen coordinates are needed because isPointInsideView compares against
        // getLocationOnScreen.
        val point = Point(event.rawX.toInt(), event.rawY.toInt())
        // If several enabled segments contain the point, the last one wins. The result is (false,
        // -2) when none do.
        return segmentList.withIndex().fold(Pair(false, -2)) { acc, (index, _) ->
            if (isPointInsideView(point, segmentList[index]) && segmentList[index].config.enabled) {
                Pair(true, index)
            } else {
                acc
            }
        }
    }

    /**
     * Moves the thumb view to align with the touch event's x-coordinate, adjusting based on its width.
     *
     * @param event The [MotionEvent] to extract the x-coordinate from.
     */
    private fun moveThumb(event: MotionEvent) {
        // event.x is relative to the touched view, and this centers the thumb under the finger. A
        // move that would push any part of the thumb past the container is ignored, not clamped.
        val newX = event.x - (thumbView.width / 2)
        if (newX > 0 && newX + thumbView.width < segmentedControl.segmentContainer.width) {
            thumbView.x = newX
        }
    }

    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        when (motionEvent.action) {
            MotionEvent.ACTION_DOWN -> {
                if (!isBlocked) {
                    // A press on the thumb starts a drag. A press on an enabled segment is only
                    // remembered and resolved on ACTION_UP.
                    if (!isDragging && isPointInsideView(Point(motionEvent.rawX.toInt(), motionEvent.rawY.toInt()), thumbView)) {
                        activePointerId = motionEvent.getPointerId(0)
                        moveThumb(motionEvent)
                        isDragging = true
                    } else if (!isDragging && !isPointInsideView(Point(motionEvent.rawX.toInt(), motionEvent.rawY.toInt()), thumbView)) {
                        if (findSegmentAtPoint(motionEvent).first) {
                            pendingSelection = true
                        }
                    }
                }
            }
            MotionEvent.ACTION_MOVE -> {
                if (!isBlocked && isDragging && motionEvent.getPointerId(0) == activePointerId) {
                    moveThumb(motionEvent)
                    // While dragging, segment status follows the thumb immediately, with no
                    // animation or listener call.
                    updateSelection(findClosestSegmentIndex(), false, null)
                }
            }
            MotionEvent.ACTION_UP -> {
                if (!isBlocked) {
                    if (isDragging && motionEvent.getPointerId(0) == activePointerId) {
                        moveThumb(motionEvent)
                        isDragging = false
                        // Default arguments apply here: no status animation, the listener is
                        // notified, and the thumb snaps to the closest segment.
                        selectSegment(findClosestSegmentIndex())
                    } else if (pendingSelection) {
                        // The segment is looked up again at the release point, so it can differ
                        // from the pressed one.
                        val (_, index) = findSegmentAtPoint(motionEvent)
                        selectSegment(index, animate = true, shouldBlock = true)
                        pendingSelection = false
                    }
                }
            }
        }

        // Touches are always consumed so that MOVE and UP keep arriving after DOWN.
        return true
    }
}
