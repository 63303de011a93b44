package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.repositories.DashboardResponseRepository

/**
 * Takes a DashboardResponseRepository and declares no members of its own.
 */
class ClearDashboardUseCase(val repository: DashboardResponseRepository)
