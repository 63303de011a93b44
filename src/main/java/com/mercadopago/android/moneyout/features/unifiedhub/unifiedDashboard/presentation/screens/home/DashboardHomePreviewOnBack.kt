/*
 * Wraps an onBack callback in a function object that forwards each call unchanged.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.home

internal class DashboardHomePreviewOnBack(
    private val onBack: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onBack()
    }
}
