/*
 * Suspending entry point that passes a touch event to the callback's handleTouchEvent.
 */
package com.quanerex.android.behavioral_sdk.behavioral.behaviours

import android.view.MotionEvent

internal suspend fun BehaviourWindowCallback.dispatchTouchEventAsync(event: MotionEvent) {
    handleTouchEvent(event)
}
