/*
 * Carries a nullable list of Profile values as a DashboardEvent, so consumers must handle null.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status

import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.Profile

data class Default(
    val data: List<Profile>?
) : DashboardEvent
