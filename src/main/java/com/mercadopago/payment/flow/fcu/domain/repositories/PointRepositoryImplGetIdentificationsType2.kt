/*
 * Fetches the identification document types from the repository's point service; the call takes no
 * arguments, so every invocation issues the same request.
 */
package com.mercadopago.payment.flow.fcu.domain.repositories

import com.mercadopago.payment.flow.fcu.core.vo.juros.DocTypesCountryValues
import retrofit2.Response

internal class PointRepositoryImplGetIdentificationsType2(private val repository: PointRepositoryImpl) {
    suspend operator fun invoke(): Response<DocTypesCountryValues> {
        return repository.pointService.getIdentificationTypes()
    }

}
