package com.quanerex.android.security.native_reauth.prescoring.infraestructure.track

import com.quanerex.android.melidata.MeliDataTracker

/**
 * Tracks the pre-scoring request: its end and the errors that stop it. Elapsed times are counted
 * from the start time the caller took when the request began.
 */
object PrescoringTracker {

    private const val PATH_END = "/reauth/pre_scoring/end"
    private const val PATH_ERROR = "/reauth/pre_scoring/error"

    @JvmStatic
    fun trackEnd(operationId: String, result: String, startTime: Long) {
        MeliDataTracker.trackEvent(PATH_END)
            .withData("operation_id", operationId)
            .withData("result", result)
            .withData("elapsed_time", System.currentTimeMillis() - startTime)
            .send()
    }

    @JvmStatic
    fun trackError(screenName: String, actionName: String, throwable: Throwable, startTime: Long) {
        MeliDataTracker.trackEvent(PATH_ERROR)
            .withData("screen", screenName)
            .withData("action", actionName)
            .withData("error", throwable.javaClass.simpleName)
            .withData("message", throwable.message)
            .withData("elapsed_time", System.currentTimeMillis() - startTime)
            .send()
    }
}
