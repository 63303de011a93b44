/*
 * Adapts the permission card setter into a no-argument action that always passes false.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.search

internal class SetPermissionCardFalse(
    private val setPermissionCard: (Boolean) -> Unit,
) : () -> Unit {
    override fun invoke() {
        setPermissionCard(false)
    }
}
