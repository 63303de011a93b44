/*
 * A DashboardState with two string-to-string maps, either of which may be null independently.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status

data class SetUpLinks(
    val config: Map<String, String>?,
    val texts: Map<String, String>?
) : DashboardState
