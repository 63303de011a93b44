/*
 * Keeps a private DashboardRepository from its constructor; there are no methods to call.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.repositories.DashboardRepository

class DashboardSyncUseCase(private val repository: DashboardRepository)
