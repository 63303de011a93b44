/*
 * Packages a lookup of the store tied to one POS id as a suspend function, deferring the service
 * call until invoke runs.
 */
package com.mercadopago.mpos.fcu.domain.repositories

import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.Store
import retrofit2.Response

internal class PointOfSaleRepositoryImplGetStoreFromPos(
    private val repository: PointOfSaleRepositoryImpl,
    private val posId: Long
) : suspend () -> Response<Store> {

    override suspend fun invoke(): Response<Store> =
        repository.pointOfSaleService.getStorePos(posId)
}
