/*
 * Carries an odr string, display text and an optional action, as a DashboardState.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status

data class BodyError(
    val odr: String,
    val text: String,
    val action: String?
) : DashboardState
