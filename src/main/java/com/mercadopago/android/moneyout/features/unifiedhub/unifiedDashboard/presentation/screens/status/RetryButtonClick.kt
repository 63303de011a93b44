/*
 * Callback that runs onRetry and then setRetried, in that order, on every invocation.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.status

internal class RetryButtonClick(
    private val onRetry: () -> Unit,
    private val setRetried: () -> Unit
) : Function0<Unit> {
    override fun invoke() {
        onRetry()
        setRetried()
    }
}
