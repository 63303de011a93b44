/*
 * Fetches contact-input hints for the current site, choosing the flow-specific request only when a
 * flow id is given, and returns the Retrofit response that ApiResult.execute yields.
 */
package com.mercadopago.android.multiplayer.fundsmovements.repositories

import com.mercadopago.android.multiplayer.commons.utils.ApiResult
import com.mercadopago.android.multiplayer.commons.utils.SiteUtils
import com.mercadopago.android.multiplayer.fundsmovements.dto.hints.HintsResponse
import com.mercadopago.android.multiplayer.fundsmovements.service.HintsService
import retrofit2.Response

class ContactInputHintRepositoryImpl(
    private val hintsService: HintsService) : FundsRepository {

    suspend fun getContactInputHint(flowId: String?): Response<HintsResponse> {
        return ApiResult.execute {
            // A null flowId selects the plain hints request; any non-null value, even a blank one,
            // goes to the flow variant.
            if (flowId == null) {
                hintsService.getHints(SiteUtils.getSiteId())
            } else {
                hintsService.getHintsForFlow(SiteUtils.getSiteId(), flowId)
            }
        }
    }

}
