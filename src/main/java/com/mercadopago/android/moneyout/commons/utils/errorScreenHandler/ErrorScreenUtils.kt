package com.mercadopago.android.moneyout.commons.utils.errorScreenHandler

import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * Shows the error screen for [exception] over [viewGroup], reported under [screenName], with
 * [onRetry] as its retry action and the non-null [extraData] values as text. Returns the layout
 * that holds the screen, or null when it could not be shown.
 */
fun showErrorScreenFor(
    viewGroup: ViewGroup,
    screenName: String,
    exception: Throwable?,
    allowImmediateReceiptFlow: Boolean = false,
    onRetry: (() -> Any?)? = null,
    extraData: Map<String, Any?>? = null,
): FrameLayout? {
    val traceableError = exception?.let { toTraceableError(it) }
    return viewGroup.showExceptionErrorScreen(
        traceableError,
        extraData.orEmpty().filterValues { it != null }.mapValues { it.value.toString() },
        allowImmediateReceiptFlow,
    ) {
        traceableError?.let { setErrorCode(it.errorCode.value) }
        setDescription(screenName)
        retryListener = onRetry?.let { retry -> { retry(); Unit } }
    }
}
