/*
 * A DashboardEvent carrying only a message string, so equality compares just that message.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status

data class FilterEmpty(
    val message: String
) : DashboardEvent
