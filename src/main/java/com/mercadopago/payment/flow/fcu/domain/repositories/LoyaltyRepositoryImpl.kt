package com.mercadopago.payment.flow.fcu.domain.repositories

import com.mercadopago.payment.flow.fcu.core.services.CongratsService2
import com.mercadopago.payment.flow.fcu.utils.network.NetworkHelper

class LoyaltyRepositoryImpl(
    val loyaltyService: CongratsService2,
    private val networkHelper: NetworkHelper
) : LoyaltyRepository {
    /**
     * A null paymentId reaches the service unchanged; siteId and userId are sent as given.
     */
    suspend fun getLoyaltyComponentInfo(paymentId: Long?, siteId: String, userId: String) = networkHelper.apiCall {
            GetLoyaltyComponentInfoCall(this@LoyaltyRepositoryImpl, paymentId, siteId, userId).invoke()
    }
}
