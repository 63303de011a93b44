/*
 * Click handler that always runs onRetry first and then setRetried, in that fixed order.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.screen

internal class RetryButtonOnClick(
    private val onRetry: () -> Unit,
    private val setRetried: () -> Unit
) : Function0<Unit> {

    override fun invoke() {
        onRetry()
        setRetried()
    }
}
