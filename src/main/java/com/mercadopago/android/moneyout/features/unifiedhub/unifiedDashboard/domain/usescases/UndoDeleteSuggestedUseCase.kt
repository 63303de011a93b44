package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.repositories.DashboardResponseRepository

/**
 * Holds the dashboard repository whose local data source restores a removed suggested contact.
 */
class UndoDeleteSuggestedUseCase(val dashboardResponseRepository: DashboardResponseRepository)
