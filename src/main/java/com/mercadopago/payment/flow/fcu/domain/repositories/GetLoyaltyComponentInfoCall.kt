/*
 * Holds the arguments for one loyalty request and, on invoke, passes them unchanged to the
 * repository's loyalty service getCongrats call.
 */
package com.mercadopago.payment.flow.fcu.domain.repositories

import com.mercadopago.payment.flow.fcu.core.vo.LoyaltyComponentInfo
import retrofit2.Response

/**
 * paymentId may be null and is forwarded as given, while siteId and userId are required.
 */
internal class GetLoyaltyComponentInfoCall(private val repository: LoyaltyRepositoryImpl, private val paymentId: Long?, private val siteId: String, private val userId: String) {
    suspend fun invoke(): Response<LoyaltyComponentInfo> {
        return repository.loyaltyService.getCongrats(paymentId, siteId, userId);
    }
}
