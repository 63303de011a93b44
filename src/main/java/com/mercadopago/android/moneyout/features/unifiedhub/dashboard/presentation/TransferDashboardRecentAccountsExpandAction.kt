/*
 * Wraps the given lambda as a Function0; each invoke runs that lambda once and returns its result.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation

internal class TransferDashboardRecentAccountsExpandAction(
    private val onExpandRecentAccounts: () -> Unit
) : Function0<Unit> {

    override fun invoke() = onExpandRecentAccounts()
}
