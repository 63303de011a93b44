/*
 * Each time it is invoked, it calls onSetPermissionCard with false.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.components.search

internal class SetPermissionCardFalseAction(
    private val onSetPermissionCard: (Boolean) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onSetPermissionCard(false)
    }
}
