package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases

import com.mercadopago.android.moneyout.commons.utils.Result
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.repositories.DashboardResponseRepository

/**
 * Tells whether the MP3 dashboard cache already holds data for the merchant and source.
 */
class HasCacheDataUseCase(val repository: DashboardResponseRepository) {

    suspend operator fun invoke(merchantId: String?, source: String?): Result<Boolean> =
        repository.hasDashboardMP3CacheData(merchantId, source)
}
