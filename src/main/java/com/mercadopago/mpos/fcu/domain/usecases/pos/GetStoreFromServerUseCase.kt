/*
 * Fetches a page of stores from the point-of-sale repository using offset, limit and extra request
 * parameters, and on success flags in settings that the experimental POS is in use.
 */
package com.mercadopago.mpos.fcu.domain.usecases.pos

import com.mercadopago.mpos.fcu.domain.repositories.HistoryRepository
import com.mercadopago.mpos.fcu.domain.repositories.PointOfSaleRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SettingsRepo
import com.mercadopago.payment.flow.fcu.utils.network.ApiResult
import com.mercadopago.payment.flow.fcu.utils.network.onSuccess

class GetStoreFromServerUseCase(
    private val pointOfSaleRepository: HistoryRepository,
    private val posRepository: SettingsRepo
) {
    /**
     * This invoke is an operator, so callers can write useCase(offset, limit, params). The
     * repository must be a PointOfSaleRepositoryImpl or the cast throws.
     */
    suspend operator fun invoke(
        offset: Int, limit: Int, requestParams: Map<String, String>
    ): ApiResult =
        (pointOfSaleRepository as PointOfSaleRepositoryImpl).getStores(offset, limit, requestParams).onSuccess {
            // Runs only in the success branch, so a failed fetch leaves the setting as it was.
            posRepository.setUsingExperimentalPos(true)
        }

}
