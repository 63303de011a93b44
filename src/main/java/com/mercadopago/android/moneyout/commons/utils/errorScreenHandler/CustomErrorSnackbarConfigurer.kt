/*
 * A configuration block for a CustomErrorSnackbar that copies the error code value, status code,
 * screen name, stacktrace detail, message and optional retry callback into it, then rebuilds its
 * model.
 */
package com.mercadopago.android.moneyout.commons.utils.errorScreenHandler

import com.quanerex.android.credits.ui_components.components.views.ActionLambda
import com.quanerex.android.errorhandler.core.errorsnackbar.ErrorSnackbarModel
import kotlin.jvm.internal.Lambda

internal class CustomErrorSnackbarConfigurer(
    private val errorCode: ErrorCodes,
    private val traceableError: TraceableError,
    private val screenName: String,
    private val stacktraceDetail: String,
    private val message: String,
    private val onRetry: (() -> Unit)?
) : Lambda<Unit>(1), (CustomErrorSnackbar) -> Unit {

    override fun invoke(snackbar: CustomErrorSnackbar) {
        snackbar.errorCode(errorCode.value)
        snackbar.trackingInfo().statusCode = traceableError.statusCode
        snackbar.screenName(screenName)
        snackbar.stacktraceDetail(stacktraceDetail)
        snackbar.message(message)
        snackbar.onRetry = onRetry
        // Null when there is no retry callback, so the rebuilt model then carries no action.
        val action = onRetry?.let { ActionLambda(27, it) }
        // The model is replaced rather than edited and keeps the current model's message.
        snackbar.snackbarModel = ErrorSnackbarModel(snackbar.snackbarModel.message, action)
    }
}
