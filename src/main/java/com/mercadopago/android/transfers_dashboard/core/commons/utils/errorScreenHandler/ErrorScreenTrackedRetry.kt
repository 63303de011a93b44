/*
 * Error screen version of CustomSnackbarTrackedRetry.
 */
package com.mercadopago.android.transfers_dashboard.core.commons.utils.errorScreenHandler

import android.view.ViewGroup

internal class ErrorScreenTrackedRetry(private val retry: () -> Unit,
                                       private val viewGroup: ViewGroup,
                                       private val builder: ErrorScreenBuilder) : () -> Unit {
    override fun invoke() {
        // The retry runs before tracking, so an exception thrown by it skips the tracking call.
        retry()
        ErrorScreenTracker.track(viewGroup, builder.tracking().stacktraceDetail)
    }
}
