/*
 * Wraps a DashboardRepository passed at construction; it declares no methods, so it does nothing.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.repositories.DashboardRepository

class DashboardFetchUseCase(private val repository: DashboardRepository)
