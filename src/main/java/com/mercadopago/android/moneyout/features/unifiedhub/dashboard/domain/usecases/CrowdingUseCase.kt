package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.usecases

import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.DashboardAction

/**
 * Holds a DashboardAction as a public property and defines no behavior of its own.
 */
class CrowdingUseCase(val crowdingRepositoryImpl: DashboardAction)
