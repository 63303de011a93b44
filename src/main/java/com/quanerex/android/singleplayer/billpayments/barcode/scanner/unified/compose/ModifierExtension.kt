/*
 * Lets a Compose pointer-input area hand its taps to a classic Android View placed beneath it. Tap
 * detection runs in the suspending gesture loop. Each detected tap is replayed on that view, and
 * the events are freed afterwards.
 */
package com.quanerex.android.singleplayer.billpayments.barcode.scanner.unified.compose

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope

// Forwards each tap to the view underneath as a synthetic down/up touch pair.
public suspend fun PointerInputScope.clickThrough(viewUnderneath: View) {
    detectTapGestures { offset ->
        val uptimeMillis = SystemClock.uptimeMillis()
        // Down and up share one timestamp and the tap's local offset, with meta state 0. The
        // offset is not translated, so it lands correctly only when both layers share an origin.
        val newDownEvent = MotionEvent.obtain(
            uptimeMillis,
            uptimeMillis,
            MotionEvent.ACTION_DOWN,
            offset.x, offset.y,
            0
        )

        val newUpEvent = MotionEvent.obtain(
            uptimeMillis,
            uptimeMillis,
            MotionEvent.ACTION_UP,
            offset.x, offset.y,
            0
        )

        viewUnderneath.dispatchTouchEvent(newDownEvent)
        viewUnderneath.dispatchTouchEvent(newUpEvent)

        // Recycling returns the events to the MotionEvent pool, so they must not be touched after
        // this.
        newDownEvent.recycle()
        newUpEvent.recycle()
    }
}
