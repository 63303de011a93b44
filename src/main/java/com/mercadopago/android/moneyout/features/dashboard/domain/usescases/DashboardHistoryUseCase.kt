/*
 * Holds a dashboard repository passed in at construction and defines no behavior of its own.
 */
package com.mercadopago.android.moneyout.features.dashboard.domain.usescases

import com.mercadopago.android.moneyout.features.dashboard.domain.repositories.DashboardRepository

class DashboardHistoryUseCase(
    val repository: DashboardRepository,
) {}
