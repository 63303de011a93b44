/*
 * Decorates an error screen setup block so that a retry set by the caller's block also tracks the
 * error through the shared helper.
 */
package com.mercadopago.android.moneyout.commons.utils.errorScreenHandler

import android.view.ViewGroup

internal class ErrorScreenTrackingBlock(private val block: (ErrorScreenBuilder) -> Unit, private val viewGroup: ViewGroup) : Function1<ErrorScreenBuilder, Unit> {
    override fun invoke(errorScreenBuilder: ErrorScreenBuilder) {
        with(errorScreenBuilder) {
            block.invoke(errorScreenBuilder)
            // If the block left no retry, nothing is wrapped and no tracking is added.
            onRetry ?: return
            onRetry = ErrorScreenRetryTracking(retry = onRetry!!, viewGroup = viewGroup, screenBuilder = errorScreenBuilder)
        }
    }
}
