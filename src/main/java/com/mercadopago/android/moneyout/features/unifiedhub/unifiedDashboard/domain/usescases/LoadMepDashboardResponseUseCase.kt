package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.repositories.DashboardResponseRepository

/**
 * Holds the Mep dashboard repository that loads the Mep dashboard response.
 */
class LoadMepDashboardResponseUseCase(val dashboardResponseRepository: DashboardResponseRepository)
