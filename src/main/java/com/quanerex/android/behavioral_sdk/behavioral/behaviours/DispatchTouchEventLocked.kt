/*
 * Runs the callback's touch handling under its mutex, one caller at a time.
 */
package com.quanerex.android.behavioral_sdk.behavioral.behaviours

import android.view.MotionEvent
import kotlinx.coroutines.sync.withLock

internal suspend fun BehaviourWindowCallback.dispatchTouchEventLocked(
    event: MotionEvent
) = mutex.withLock { handleTouchEvent(event = event) }
