package com.quanerex.android.mlwebkit.utils.screenshot

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Build

/**
 * Tells a listener when the user takes a screenshot of the activity showing [context]. Uses the
 * system's screen-capture callback (Android 14 and later, permission DETECT_SCREEN_CAPTURE).
 */
class ScreenshotEventManager(
    private val context: Context,
) {
    private var registered: Pair<Activity, Activity.ScreenCaptureCallback>? = null

    /** Starts watching; a previous subscription is replaced. */
    suspend fun start(onScreenshot: () -> Unit): ScreenshotSubscriptionResult {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            return ScreenshotSubscriptionError("Screenshot detection needs Android 14")
        }
        val activity = context.findActivity()
            ?: return ScreenshotSubscriptionError("No activity to watch")
        stop()
        val callback = Activity.ScreenCaptureCallback { onScreenshot() }
        return try {
            activity.registerScreenCaptureCallback(activity.mainExecutor, callback)
            registered = activity to callback
            ScreenshotSubscriptionResult.Subscribed
        } catch (e: SecurityException) {
            ScreenshotSubscriptionError(e.message ?: "DETECT_SCREEN_CAPTURE not granted")
        }
    }

    fun stop() {
        val (activity, callback) = registered ?: return
        registered = null
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            activity.unregisterScreenCaptureCallback(callback)
        }
    }

    private tailrec fun Context.findActivity(): Activity? = when (this) {
        is Activity -> this
        is ContextWrapper -> baseContext.findActivity()
        else -> null
    }
}
