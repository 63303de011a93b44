/*
 * Calls setPermissionCard with false on every invocation, and never with true.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.search

internal class PermissionDismissAction(private val setPermissionCard: (Boolean) -> Unit) : () -> Unit {
    override fun invoke() {
        setPermissionCard(false)
    }
}
