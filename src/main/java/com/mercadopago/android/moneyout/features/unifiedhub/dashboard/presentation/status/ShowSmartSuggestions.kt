/*
 * A DashboardState that carries one required flowId string and nothing else.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status

data class ShowSmartSuggestions(val flowId: String) : DashboardState
