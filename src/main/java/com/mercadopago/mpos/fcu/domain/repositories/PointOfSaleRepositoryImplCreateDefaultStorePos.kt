/*
 * Wraps the creation of a POS for a default store as a suspend function object, so the service
 * call runs only when it is invoked.
 */
package com.mercadopago.mpos.fcu.domain.repositories

import com.mercadopago.payment.flow.fcu.core.vo.storeaddress.StoreDTO
import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.PosResponse
import retrofit2.Response

internal class PointOfSaleRepositoryImplCreateDefaultStorePos(
    private val repository: PointOfSaleRepositoryImpl,
    private val defaultStore: StoreDTO
) : suspend () -> Response<PosResponse> {

    /**
     * Returns the raw Response, so callers must check success themselves.
     */
    override suspend fun invoke(): Response<PosResponse> =
        repository.pointOfSaleService.createDefaultStorePos(defaultStore)
}
