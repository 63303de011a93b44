/*
 * Shared no-op callback: invoking it does nothing and returns Unit.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.status

internal object StatusScreenEmptyAction : Function0<Unit> {
    override fun invoke() {
    }
}
