/*
 * Invoking it sends the stored owner data for the stored user id through the repository's user
 * service and returns the raw Retrofit response.
 */
package com.mercadopago.payment.flow.fcu.domain.repositories

import com.mercadopago.payment.flow.fcu.core.vo.PoiOwner
import retrofit2.Response

internal class ChangeTitularityRequest(
    private val repository: TitularityRepositoryImpl,
    private val userId: String,
    private val ownerData: PoiOwner
) {
    suspend operator fun invoke(): Response<PoiOwner?> {
        return repository.userService.updatePoiOwner(userId, ownerData)
    }
}
