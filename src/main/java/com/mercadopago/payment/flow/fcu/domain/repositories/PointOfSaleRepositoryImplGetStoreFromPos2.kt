/*
 * Looks up the store that a point of sale belongs to by its numeric id, using the repository's
 * point-of-sale service.
 */
package com.mercadopago.payment.flow.fcu.domain.repositories

import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.Store
import retrofit2.Response

internal class PointOfSaleRepositoryImplGetStoreFromPos2(private val repository: PointOfSaleRepositoryImpl, private val posId: Long) {
    suspend operator fun invoke(): Response<Store> {
        return repository.pointOfSaleService.getStorePos(posId)
    }
}
