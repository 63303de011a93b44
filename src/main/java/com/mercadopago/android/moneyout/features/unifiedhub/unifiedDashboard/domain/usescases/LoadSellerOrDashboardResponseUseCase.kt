package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases

import com.mercadopago.android.moneyout.commons.utils.Result
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.repositories.DashboardResponseRepository

/**
 * Loads the seller dashboard when a vault id is given, else the regular dashboard.
 */
class LoadSellerOrDashboardResponseUseCase(val repository: DashboardResponseRepository) {

    suspend operator fun invoke(merchantId: String?, source: String?, vaultId: String?): Result<Unit> =
        repository.loadSellerOrDashboardResponse(merchantId, source, vaultId)
}
