package com.mercadopago.payment.flow.fcu.initialization

import com.mercadopago.payment.flow.fcu.domain.repositories.PointOfSaleRepositoryImpl
import com.mercadopago.payment.flow.fcu.domain.repositories.SettingsRepository
import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.PosResponse
import com.mercadopago.payment.flow.fcu.utils.network.ApiResult
import kotlinx.coroutines.CoroutineDispatcher

class GetStoreUseCase(private val pointOfSaleRepository: SettingsRepository) {
    /**
     * The stores with their points of sale (first page, up to 99). A failed call gives null
     * instead of an error; headers go to the request unchanged (noCacheHeaders skips caches).
     */
    suspend operator fun invoke(headers: Map<String, String>, context: CoroutineDispatcher): PosResponse? =
        when (val result = (pointOfSaleRepository as PointOfSaleRepositoryImpl).getStores(0, 99, headers, context)) {
            is ApiResult.Success -> result.data as? PosResponse
            is ApiResult.Error -> null
        }
}
