package com.quanerex.android.andes.components.slider.range

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.input.pointer.changedToUpIgnoreConsumed

import kotlin.math.abs
import kotlin.math.sign

/**
 * Scale factor applied to the touch slop when the pointer type is [PointerType.Mouse].
 *
 * Calculation: 0.125 dp / 18 dp.
 */
internal val mouseSlopScale = 0.125f / 18f

/**
 * Waits for horizontal pointer movement that exceeds the touch slop.
 *
 * @param pointerId The pointer ID to track.
 * @param pointerType The type of pointer (Mouse or Touch).
 * @param onPointerSlopReached Callback when slop is exceeded, receives the change and adjusted offset.
 * @return The pointer change if the drag was successful, null otherwise.
 */
internal suspend fun AwaitPointerEventScope.awaitHorizontalPointerSlopOrCancellation(
    pointerId: PointerId,
    pointerType: PointerType,
    onPointerSlopReached: (PointerInputChange, Float) -> Unit
): PointerInputChange? {
    // Returns null when the pointer is absent or already released.
    val initialDown =
        currentEvent.changes.firstOrNull { it.id == pointerId } ?: return null
    if (!initialDown.pressed) {
        return null
    }

    val touchSlop = viewConfiguration.touchSlop

    val adjustedTouchSlop = if (pointerType == PointerType.Mouse) {
        // For example, a touch slop of 18 px becomes 0.125 px for a mouse.
        touchSlop * mouseSlopScale
    } else {
        touchSlop
    }

    var currentPointerId = pointerId
    // currentPointerId tracks the finger currently controlling the drag.
    // If that finger lifts while others remain pressed, switch to the next remaining pointer
    // by picking any change in the same event that is still pressed.
    var totalDelta = 0f

    while (true) {
        val event = awaitPointerEvent()
        val dragEvent = event.changes.firstOrNull { it.id == currentPointerId }!!
        if (dragEvent.isConsumed) {
            return null
        } else if (dragEvent.changedToUpIgnoreConsumed()) {
            // When another pointer takes over, totalDelta carries on, so the slop counts movement
            // from both fingers.
            val otherDown = event.changes.firstOrNull { it.pressed }
            if (otherDown == null) {
                // This is the last "up"
                return null
            } else {
                currentPointerId = otherDown.id
            }
        } else {
            val deltaX = dragEvent.position.x - dragEvent.previousPosition.x
            totalDelta += deltaX

            if (abs(totalDelta) < adjustedTouchSlop) {
                // Didn't pass the trigger
                awaitPointerEvent(pass = PointerEventPass.Final)
                if (dragEvent.isConsumed) {
                    return null
                }
            } else {
                // Passes only the distance beyond the slop. For example, with a slop of 8 and a
                // totalDelta of -11, the callback gets -3.
                val touchSlopOffset = sign(totalDelta) * adjustedTouchSlop
                onPointerSlopReached(dragEvent, totalDelta - touchSlopOffset)
                // The callback accepts the drag by consuming the change. Otherwise the count
                // restarts and the full slop is needed again.
                if (dragEvent.isConsumed) {
                    return dragEvent
                } else {
                    totalDelta = 0f
                }
            }
        }
    }
}
