/*
 * Wraps reloadData as a Function0 object that passes each call straight through.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.home

internal class ReloadDataAction(
    private val reloadData: () -> Unit,
) : Function0<Unit> {

    override fun invoke() {
        reloadData()
    }
}
