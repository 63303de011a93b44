/*
 * One-argument Boolean callback that ignores its argument and does nothing.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.screen

internal object NoOpBooleanAction : Function1<Boolean, Unit> {

    override fun invoke(isFavoriteFilter: Boolean) {}
}
