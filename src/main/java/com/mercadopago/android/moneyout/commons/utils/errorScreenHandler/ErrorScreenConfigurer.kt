/*
 * A configuration block that copies the error code value, the traceable error's status code, the
 * screen name, the stacktrace detail and the retry callback, which may be null, onto an
 * ErrorScreenBuilder.
 */
package com.mercadopago.android.moneyout.commons.utils.errorScreenHandler

import kotlin.jvm.internal.Lambda

internal class ErrorScreenConfigurer(
    private val errorCode: ErrorCodes,
    private val traceableError: TraceableError,
    private val screenName: String,
    private val stacktraceDetail: String,
    private val onRetry: (() -> Unit)?
) : Lambda<Unit>(1), (ErrorScreenBuilder) -> Unit {

    override fun invoke(builder: ErrorScreenBuilder) {
        builder.errorCode(errorCode.value)
        builder.trackingInfo().statusCode = traceableError.statusCode
        builder.screenName(screenName)
        builder.stacktraceDetail(stacktraceDetail)
        builder.onRetry = onRetry
    }
}
