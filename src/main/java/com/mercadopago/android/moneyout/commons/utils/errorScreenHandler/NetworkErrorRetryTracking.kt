/*
 * Like the network retry action, but the listener is optional: a null listener still produces the
 * no-connection track.
 */
package com.mercadopago.android.moneyout.commons.utils.errorScreenHandler

import android.view.ViewGroup

internal class NetworkErrorRetryTracking(
    private val retryListener: (() -> Unit)?,
    private val viewGroup: ViewGroup
) : () -> Unit {
    override fun invoke() {
        retryListener?.invoke()
        ErrorTrackingHelper.trackError(viewGroup, "No internet connection")
    }
}
