/*
 * A DashboardState holding a non-null map from string keys to string values.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status

data class StaticTextSuccess(
    val mapStatics: Map<String, String>
) : DashboardState
