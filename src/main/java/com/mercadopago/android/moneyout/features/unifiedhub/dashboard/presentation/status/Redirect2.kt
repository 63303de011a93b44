/*
 * Holds a deeplink string as state, and toString prints it under the name Redirect.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status

data class Redirect2(
    val deeplink: String
) : DashboardState {
    override fun toString(): String = "Redirect(deeplink=$deeplink)"
}
