package com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.domain.usecases

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.repositories.UnifiedDashboardRepository

/**
 * The repository is passed in through the constructor, so callers choose the implementation.
 */
class UnifiedDashboardUseCase(internal val repository: UnifiedDashboardRepository)
