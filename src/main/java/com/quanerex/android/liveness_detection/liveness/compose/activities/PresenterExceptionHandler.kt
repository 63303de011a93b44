/*
 * Sends each uncaught exception, with its thread, to the activity's presenter, which must be
 * initialized by then.
 */
package com.quanerex.android.liveness_detection.liveness.compose.activities

internal class PresenterExceptionHandler(private val activity: LDLivenessAndesXActivity) : Thread.UncaughtExceptionHandler {
    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        activity.presenter.handleUncaughtException(thread, throwable)
    }

}
