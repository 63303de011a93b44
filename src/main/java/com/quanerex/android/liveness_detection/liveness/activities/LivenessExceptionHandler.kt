package com.quanerex.android.liveness_detection.liveness.activities

/**
 * Class that handle exceptions for the LivenessActivity when fatal error happens into the LivenessActivity
 * @param activity Activity that is running
 */
internal class LivenessExceptionHandler(private val activity: AbstractLivenessActivity<*, *>) :
    Thread.UncaughtExceptionHandler {

    /**
     * A null thread or throwable makes !! throw NullPointerException before the presenter is
     * called.
     */
    override fun uncaughtException(thread: Thread?, e: Throwable?) {
        activity.presenter.handleUncaughtException(
            thread!!,
            e!!
        )
    }
}
