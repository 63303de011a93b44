/*
 * Wraps a snackbar retry so that each call runs the original retry first, then tracks the error
 * against the view group and the snackbar config's tracking id.
 */
package com.mercadopago.android.moneyout.commons.utils.errorScreenHandler

import android.view.ViewGroup

internal class CustomErrorSnackbarRetryTracking(
    private val retry: Function0<Unit>,
    private val viewGroup: ViewGroup,
    private val customErrorSnackbar: CustomErrorSnackbar
) : Function0<Unit> {
    override fun invoke() {
        retry.invoke()
        ErrorTrackingHelper.trackError(viewGroup, customErrorSnackbar.config.trackingId)
    }
}
