/*
 * Requests the financing fees for a product from the repository's point service, returned as a map
 * from string keys to float values.
 */
package com.mercadopago.payment.flow.fcu.domain.repositories

import retrofit2.Response

internal class PointRepositoryImplGetFinancingFee2(private val repository: PointRepositoryImpl, private val productId: String) {
    suspend operator fun invoke(): Response<HashMap<String, Float>> {
        return repository.pointService.getFinancingFee(productId)
    }

}
