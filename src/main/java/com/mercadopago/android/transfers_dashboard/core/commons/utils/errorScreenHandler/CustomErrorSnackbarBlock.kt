/*
 * Writes the error code, status code, screen name and stacktrace detail into the snackbar
 * builder's tracking, then stores a custom message and the retry callback on it. The snackbar is
 * then rebuilt with a click listener made from that callback.
 */
package com.mercadopago.android.transfers_dashboard.core.commons.utils.errorScreenHandler

import android.view.View
import com.quanerex.android.errorhandler.v2.core.errorsnackbar.a

internal class CustomErrorSnackbarBlock(
    private val errorCode: ErrorCodes, private val traceableError: TraceableError,
    private val screenName: String, private val stacktraceDetail: String, private val message: String,
    private val onRetry: (() -> Unit)?

) : (ErrorSnackbarBuilder) -> Unit {
    override fun invoke(builder: ErrorSnackbarBuilder) {
        // These tracking fields stay on the builder, and CustomSnackbarTrackedRetry reads
        // stacktraceDetail back from it later.
        builder.tracking().errorCode = errorCode.value
        builder.tracking().statusCode = traceableError.statusCode
        builder.tracking().screenName = screenName
        builder.tracking().stacktraceDetail = stacktraceDetail

        // Replace the message, keeping the current click listener
        builder.snackbar = a(message, builder.snackbar.b)
        builder.retry = onRetry
        // A null onRetry gives a null listener here, not a no-op one.
        val retry = onRetry?.let { function -> View.OnClickListener { function() } }
        builder.snackbar = a(builder.snackbar.a, retry)
    }
}
