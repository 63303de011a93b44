package com.mercadopago.payment.flow.fcu.domain.repositories

import com.mercadopago.payment.flow.fcu.core.services.CongratsService2
import com.mercadopago.payment.flow.fcu.utils.network.NetworkHelper

class LoyaltyRepositoryImpl(
    val loyaltyService: CongratsService2,
    private val networkHelper: NetworkHelper
) : LoyaltyRepository {
    /**
     * A null paymentId reaches the service unchanged, and appId and language are sent as given.
     */
    suspend fun getLoyaltyComponentInfo(paymentId: Long?, appId: String, language: String) = networkHelper.apiCall {
            loyaltyService.getLoyaltyComponentInfo(paymentId, appId, language)
    }
}
