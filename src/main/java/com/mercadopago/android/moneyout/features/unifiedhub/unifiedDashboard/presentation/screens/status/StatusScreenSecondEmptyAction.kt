/*
 * Another no-op callback object; invoking it has no effect.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.status

internal object StatusScreenSecondEmptyAction : Function0<Unit> {
    override fun invoke() {
    }
}
