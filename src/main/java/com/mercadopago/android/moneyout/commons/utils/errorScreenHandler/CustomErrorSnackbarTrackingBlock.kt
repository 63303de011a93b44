/*
 * Decorates a snackbar setup block: the caller's block runs first, and if it set a retry, that
 * retry is replaced by a tracked wrapper. The snackbar model is then rebuilt around the wrapper.
 * This order matters because the retry exists only once the caller's block has run.
 */
package com.mercadopago.android.moneyout.commons.utils.errorScreenHandler

import android.view.ViewGroup
import com.quanerex.android.credits.ui_components.components.views.IndexedActionListener
import com.quanerex.android.errorhandler.core.errorsnackbar.ErrorSnackbarModel

internal class CustomErrorSnackbarTrackingBlock(private val block: (CustomErrorSnackbar) -> Unit, private val viewGroup: ViewGroup) : Function1<CustomErrorSnackbar, Unit> {
    override fun invoke(customErrorSnackbarBuilder: CustomErrorSnackbar) {
        with(customErrorSnackbarBuilder) {
            block.invoke(customErrorSnackbarBuilder)
            // With no retry set, the snackbar stays as the block left it and no tracking is added.
            customErrorSnackbarBuilder.onRetry?.let {
                val retryTracking = CustomErrorSnackbarRetryTracking(it, viewGroup, customErrorSnackbarBuilder)
                customErrorSnackbarBuilder.onRetry = retryTracking
                // Rebuilds the snackbar so that its action runs the tracked retry
                val message = customErrorSnackbarBuilder.errorSnackbar.message
                customErrorSnackbarBuilder.errorSnackbar = ErrorSnackbarModel(message, IndexedActionListener(27, retryTracking))
            }
        }
    }
}
