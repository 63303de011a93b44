package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.repositories.DashboardResponseRepository

/**
 * Holds the dashboard repository that deletes a contact suggestion on the server.
 */
class DeleteRemoteSuggestedUseCase(val repository: DashboardResponseRepository)
