/*
 * Snackbar retry callback that runs the wrapped retry, then reports tracking through
 * ErrorScreenTracker.
 */
package com.mercadopago.android.transfers_dashboard.core.commons.utils.errorScreenHandler

import android.view.ViewGroup

internal class CustomSnackbarTrackedRetry(
    private val retry: () -> Unit,
    private val viewGroup: ViewGroup,
    private val builder: ErrorSnackbarBuilder
) : () -> Unit {
    override fun invoke() {
        retry()
        // stacktraceDetail is read when the retry runs, so later changes to the builder are seen.
        ErrorScreenTracker.track(viewGroup, builder.tracking().stacktraceDetail)
    }
}
