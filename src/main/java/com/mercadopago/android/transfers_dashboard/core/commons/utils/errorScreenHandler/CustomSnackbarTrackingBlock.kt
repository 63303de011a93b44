/*
 * Wraps another snackbar setup block. After that block runs, any retry it set is replaced with a
 * tracked retry, and the snackbar is rebuilt so a click calls the tracked version.
 */
package com.mercadopago.android.transfers_dashboard.core.commons.utils.errorScreenHandler

import android.view.View
import android.view.ViewGroup
import com.quanerex.android.errorhandler.v2.core.errorsnackbar.a

internal class CustomSnackbarTrackingBlock(private val block: (ErrorSnackbarBuilder) -> Unit,
                                           private val viewGroup: ViewGroup) : (ErrorSnackbarBuilder) -> Unit {
    override fun invoke(builder: ErrorSnackbarBuilder) {
        block(builder)
        // If there is no retry, the builder stays as the inner block left it.
        val retry = builder.retry ?: return

        val trackedRetry = CustomSnackbarTrackedRetry(retry, viewGroup, builder)
        builder.retry = trackedRetry

        // Without this, a listener set by the inner block, such as CustomErrorSnackbarBlock's,
        // would still call the untracked retry.
        builder.snackbar = a(builder.snackbar.a, View.OnClickListener { trackedRetry() })
    }
}
