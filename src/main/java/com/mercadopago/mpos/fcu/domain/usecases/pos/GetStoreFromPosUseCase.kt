/*
 * Looks up the store for a point-of-sale id through the point-of-sale repository, and if that
 * lookup succeeds it records in the settings repository that the experimental POS is in use.
 */
package com.mercadopago.mpos.fcu.domain.usecases.pos

import com.mercadopago.mpos.fcu.domain.repositories.HistoryRepository
import com.mercadopago.mpos.fcu.domain.repositories.PointOfSaleRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SettingsRepo
import com.mercadopago.payment.flow.fcu.utils.network.ApiResult
import com.mercadopago.payment.flow.fcu.utils.network.onSuccess

class GetStoreFromPosUseCase(
    private val pointOfSaleRepository: HistoryRepository,
    private val posRepository: SettingsRepo
) {
    /**
     * The repository must be a PointOfSaleRepositoryImpl, otherwise the cast throws
     * ClassCastException. invoke is not marked operator, so callers must call it by name.
     */
    suspend fun invoke(posId: Long): ApiResult =
        (pointOfSaleRepository as PointOfSaleRepositoryImpl).getStoreFromPos(posId).onSuccess {
            posRepository.setUsingExperimentalPos(true)
        }
}
