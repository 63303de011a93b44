package com.mercadopago.android.cashin.seller.v2.domain.usecases.createcashin

import com.mercadopago.android.cashin.seller.v2.data.api.ExpressApi
import com.mercadopago.android.cashin.seller.v2.domain.models.ryc.CreateCashinResponse
import com.mercadopago.android.cashin.seller.v2.domain.models.ryc.CreateCashinStatus

/**
 * Creates the cash-in of a reference for the typed amount, with the token of the review. Null
 * when the backend sends no body or a status other than the four known ones.
 */
class CreateCashinUseCase(private val api: ExpressApi = ExpressApi()) {

    suspend fun execute(
        referenceId: String?,
        amount: Double,
        traceId: String,
        placeId: String,
        token: String
    ): CreateCashinResponse? {
        val response = api.createCashin(referenceId, amount, traceId, placeId, token) ?: return null
        val status = CreateCashinStatus.values()
            .firstOrNull { it.name == response.status?.uppercase() }
            ?: return null
        return CreateCashinResponse(
            status = status,
            errorMessageKey = response.errorMessageKey,
            redirectDeeplink = response.model?.redirectDeeplink
        )
    }
}
