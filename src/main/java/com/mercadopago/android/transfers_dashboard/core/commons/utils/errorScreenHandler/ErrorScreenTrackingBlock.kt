/*
 * Runs an error screen setup block, then wraps any retry it set in ErrorScreenTrackedRetry so that
 * each call is tracked.
 */
package com.mercadopago.android.transfers_dashboard.core.commons.utils.errorScreenHandler

import android.view.ViewGroup

internal class ErrorScreenTrackingBlock(private val block: (ErrorScreenBuilder) -> Unit,
                                        private val viewGroup: ViewGroup) : (ErrorScreenBuilder) -> Unit {
    override fun invoke(builder: ErrorScreenBuilder) {
        block(builder)
        // Unlike the snackbar variant, there is no listener to rebuild here.
        val retry = builder.retry ?: return
        builder.retry = ErrorScreenTrackedRetry(retry, viewGroup, builder)
    }
}
