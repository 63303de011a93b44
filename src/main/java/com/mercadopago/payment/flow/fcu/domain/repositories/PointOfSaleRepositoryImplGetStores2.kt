/*
 * Fetches one page of the store and point-of-sale list from the repository's point-of-sale
 * service.
 */
package com.mercadopago.payment.flow.fcu.domain.repositories

import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.PosResponse
import retrofit2.Response

internal class PointOfSaleRepositoryImplGetStores2(private val repository: PointOfSaleRepositoryImpl, private val offset: Int, private val limit: Int, private val headers: Map<String, String>) {
    /**
     * Offset, limit and headers pass through as given, so the caller alone decides the paging.
     */
    suspend operator fun invoke(): Response<PosResponse> {
        return repository.pointOfSaleService.getStorePosList(offset, limit, headers)
    }
}
