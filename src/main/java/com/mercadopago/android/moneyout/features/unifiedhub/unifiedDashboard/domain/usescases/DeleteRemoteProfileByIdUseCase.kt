package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.repositories.DashboardResponseRepository

/**
 * Holds the dashboard repository that deletes a profile on the server.
 */
class DeleteRemoteProfileByIdUseCase(val repository: DashboardResponseRepository)
