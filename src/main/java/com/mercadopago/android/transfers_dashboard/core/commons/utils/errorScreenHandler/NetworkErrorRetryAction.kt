/*
 * Network failure retry: it calls the listener, then tracks a fixed no-connection detail instead
 * of a builder's stacktraceDetail.
 */
package com.mercadopago.android.transfers_dashboard.core.commons.utils.errorScreenHandler

import android.view.ViewGroup

internal class NetworkErrorRetryAction(private val retryListener: () -> Unit, private val viewGroup: ViewGroup) :
    () -> Unit {
    override fun invoke() {
        retryListener()
        ErrorScreenTracker.track(viewGroup, "No internet connection")
    }
}
