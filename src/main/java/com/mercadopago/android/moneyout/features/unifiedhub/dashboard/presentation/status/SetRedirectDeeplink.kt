/*
 * A DashboardState that carries one required, non-null deeplink string and nothing else.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status

data class SetRedirectDeeplink(val redirectDeeplink: String) : DashboardState
