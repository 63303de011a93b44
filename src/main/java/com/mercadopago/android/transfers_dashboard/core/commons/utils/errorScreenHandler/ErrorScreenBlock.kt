/*
 * Fills an error screen builder's tracking with the error code value, the traceable error's status
 * code, the screen name and the stacktrace detail. It then sets the retry callback as given.
 */
package com.mercadopago.android.transfers_dashboard.core.commons.utils.errorScreenHandler

internal class ErrorScreenBlock(
    private val errorCode: ErrorCodes,
    private val traceableError: TraceableError,
    private val screenName: String,
    private val stacktraceDetail: String,
    private val onRetry: (() -> Unit)?
) : (ErrorScreenBuilder) -> Unit {
    override fun invoke(builder: ErrorScreenBuilder) {
        builder.tracking().errorCode = errorCode.value
        builder.tracking().statusCode = traceableError.statusCode
        builder.tracking().screenName = screenName
        builder.tracking().stacktraceDetail = stacktraceDetail
        // A null onRetry clears any existing retry, so ErrorScreenTrackingBlock adds no wrapper.
        builder.retry = onRetry
    }
}
