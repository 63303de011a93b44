/*
 * Wraps an error screen retry so that calling it runs the original retry first, then tracks the
 * error under the screen config's tracking id.
 */
package com.mercadopago.android.moneyout.commons.utils.errorScreenHandler

import android.view.ViewGroup

internal class ErrorScreenRetryTracking(
    private val retry: Function0<Unit>,
    private val viewGroup: ViewGroup,
    private val screenBuilder: ErrorScreenBuilder
) : Function0<Unit> {
    override fun invoke() {
        retry.invoke()
        ErrorTrackingHelper.trackError(viewGroup, screenBuilder.config.trackingId)
    }
}
