/*
 * Lets the sheet share nested scrolling with a scrollable child along the given orientation.
 * Negative drag deltas go to dragBy before the child scrolls, and leftovers go to it afterwards.
 * The child's consumed y amount drives visibility reports. Flings are taken whole while the sheet
 * sits above its smallest anchor, and post-fling velocity goes to onVelocityChange.
 */
package com.quanerex.android.andes.components.bottomsheet.modal

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import com.quanerex.android.andes.components.bottomsheet.base.AnchoredDraggableState
import com.quanerex.android.andes.components.bottomsheet.base.BottomSheetAnchorCalculator
import com.quanerex.android.andes.components.bottomsheet.state.AndesBottomSheetStateValue

internal class ModalBottomSheetNestedScrollConnection(
    private val draggableState: AnchoredDraggableState<AndesBottomSheetStateValue>,
    private val onVisibilityChange: (visible: Boolean) -> Unit,
    private val onVelocityChange: (velocity: Float) -> Unit,
    private val orientation: Orientation
) : NestedScrollConnection {
    /**
     * Last consumed y seen by onPostScroll, used to detect a move back to zero.
     */
    private var previousOffset = 0f

    private fun updateDragOffset(offset: Float) {
        // Example: 5 then 0 reports true then false; 0 after 0 or after a negative value reports
        // nothing; any nonzero value reports true.
        if (offset == 0f) {
            if (previousOffset > 0f) {
                onVisibilityChange(false)
            }
        } else {
            onVisibilityChange(true)
        }
        previousOffset = offset
    }

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        val delta = if (orientation == Orientation.Horizontal) available.x else available.y

        // Only negative deltas from direct drags are taken first, so movement the other way
        // reaches the child before the sheet.
        return if (delta < 0f && source == NestedScrollSource.Drag) {
            val offset = draggableState.dragBy(delta)
            Offset(
                x = if (orientation == Orientation.Horizontal) offset else 0f,
                y = if (orientation == Orientation.Vertical) offset else 0f
            )
        } else {
            Offset.Zero
        }
    }

    override fun onPostScroll(
        consumed: Offset,
        available: Offset,
        source: NestedScrollSource
    ): Offset {
        updateDragOffset(consumed.y)

        return if (source == NestedScrollSource.Drag) {
            val offsetAvailable = if (orientation == Orientation.Horizontal) {
                available.x
            } else {
                available.y
            }

            // Leftover of either sign moves the sheet here, after the child had its chance.
            val offset = draggableState.dragBy(offsetAvailable)
            Offset(
                x = if (orientation == Orientation.Horizontal) offset else 0f,
                y = if (orientation == Orientation.Vertical) offset else 0f
            )
        } else {
            Offset.Zero
        }
    }

    override suspend fun onPreFling(available: Velocity): Velocity {
        val delta = if (orientation == Orientation.Horizontal) available.x else available.y
        val offset = draggableState.currentOffset
        // The cast throws ClassCastException for any other type. With no states the fallback is
        // NaN, and offset > NaN is false, so nothing is consumed.
        val minAnchor = (draggableState.anchorPoint() as BottomSheetAnchorCalculator<AndesBottomSheetStateValue>)
            .states.values.minOrNull() ?: Float.NaN

        // Example: offset 300, minimum anchor 0, delta -1200 consumes all of it and reports -1200;
        // at offset 0 the child gets the fling.
        val consume = delta < 0f && offset > minAnchor
        return if (consume) {
            onVelocityChange(delta)
            available
        } else {
            Velocity.Zero
        }
    }

    override suspend fun onPostFling(
        consumed: Velocity,
        available: Velocity
    ): Velocity {
        val delta = if (orientation == Orientation.Horizontal) available.x else available.y
        // All remaining velocity is reported and returned as consumed, leaving nothing for
        // parents.
        onVelocityChange(delta)
        return available
    }
}
