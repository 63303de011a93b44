/*
 * A DashboardEvent wrapping a list of Profile items, and data-class equality compares the list
 * contents.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status

import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.Profile

data class Filtered(
    val data: List<Profile>
) : DashboardEvent
