/*
 * Configures an ErrorScreenBuilder from captured error details: the error code value, the tracking
 * status code, the screen name, the stacktrace detail and the retry callback.
 */
package com.quanerex.android.transferscheckout.commons.errorscreenhandler

import kotlin.jvm.internal.Lambda

internal class ErrorScreenHandlerHandleAndShowError1(
    private val errorCode: ErrorCodes,
    private val traceableError: TraceableError,
    private val screenName: String,
    private val stacktraceDetail: String,
    private val onRetry: Function0<Unit>,
) : Lambda<Unit>(1), Function1<ErrorScreenBuilder, Unit> {
    override fun invoke(showErrorScreen: ErrorScreenBuilder) {
        showErrorScreen.setErrorCode(errorCode.value)
        val statusCode: Int? = traceableError.statusCode
        // A null statusCode is copied as is into the tracking data.
        showErrorScreen.trackingData().statusCode = statusCode
        showErrorScreen.setScreenName(screenName)
        showErrorScreen.setStacktraceDetail(stacktraceDetail)
        // When this runs as the block inside ErrorScreenTrackingBlock, the onRetry set here is the
        // one that gets wrapped with tracking.
        showErrorScreen.onRetry = onRetry
    }
}
