/*
 * Writes already enriched fee rates for one user into the repository's cache data source when
 * invoked.
 */
package com.mercadopago.android.isp.point.softpos.commons.fees.data.repository

import com.mercadopago.android.isp.point.softpos.commons.fees.domain.model.ProcessingFeeRates

internal class SaveEnrichedRates(
    private val repository: FeesRepositoryImpl,
    private val userId: Long,
    private val enriched: ProcessingFeeRates,
) : suspend () -> Unit {

    override suspend fun invoke() {
        // User and rates are fixed at construction, so repeated invokes save the same rates again.
        repository.cacheDataSource.saveRates(userId, enriched)
    }
}
