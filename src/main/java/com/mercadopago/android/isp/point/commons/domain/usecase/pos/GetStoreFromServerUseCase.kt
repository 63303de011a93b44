/*
 * Fetches a page of stores from the user repository and, on success, saves the result into the
 * settings repository.
 */
package com.mercadopago.android.isp.point.commons.domain.usecase.pos

import com.mercadopago.android.isp.point.commons.domain.repository.UserRepository
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SettingsRepo
import com.mercadopago.payment.flow.fcu.utils.network.ApiResult
import com.mercadopago.payment.flow.fcu.utils.network.onSuccess

class GetStoreFromServerUseCase(
    private val pointOfSaleRepository: UserRepository,
    private val posRepository: SettingsRepo
) {

    /**
     * Offset, limit and map go to the repository unchanged, and apply returns that same ApiResult,
     * so callers get failures as they are while only a success calls saveStores.
     */
    suspend fun getStoreFromServer(offset: Int, limit: Int, map: Map<String, String?>?): ApiResult<*> =
        pointOfSaleRepository.getStoreFromServer(offset, limit, map).apply {
            // Hands the fetched stores on to the POS repository
            onSuccess { posRepository.saveStores(it) }
        }
}
