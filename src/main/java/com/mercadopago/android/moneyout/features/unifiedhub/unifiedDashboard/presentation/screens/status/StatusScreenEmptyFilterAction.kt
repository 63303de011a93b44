/*
 * No-op Boolean callback; the isFavorite value passed in is ignored.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.status

internal object StatusScreenEmptyFilterAction : Function1<Boolean, Unit> {
    override fun invoke(isFavorite: Boolean) {
    }
}
