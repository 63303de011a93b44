/*
 * No-connection retry that runs the listener and then tracks the error under a fixed label; if the
 * listener throws, tracking is skipped.
 */
package com.mercadopago.android.moneyout.commons.utils.errorScreenHandler

import android.view.ViewGroup

internal class NetworkErrorRetryAction(private val retryListener: () -> Unit, private val viewGroup: ViewGroup) : Function0<Unit> {
    override fun invoke() {
        retryListener.invoke()
        ErrorTrackingHelper.trackError(viewGroup, "No internet connection")
    }
}
