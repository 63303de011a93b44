/*
 * Turns the listener-based PixelCopyHandler capture into a suspending call whose Screenshot, or
 * thrown error, comes back as a Result.
 */
package com.quanerex.android.screenshots.core.internal.pixelcopy

import android.app.Activity
import com.quanerex.android.screenshots.core.Screenshot
import kotlinx.coroutines.suspendCancellableCoroutine

internal suspend fun PixelCopyHandler.generateScreenshot(activity: Activity) = runCatching {
    suspendCancellableCoroutine<Screenshot> { continuation ->
        val listener = PixelCopyListener(continuation)
        // The coroutine stays suspended until the listener resumes the continuation it holds.
        this@generateScreenshot.capture(activity, listener)
    }
}
