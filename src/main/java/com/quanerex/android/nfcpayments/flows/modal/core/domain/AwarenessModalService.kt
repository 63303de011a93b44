/*
 * Retrofit definition of one authenticated GET to the relative path awareness-modal, with the
 * response body mapped to a GenericFallbackModel.
 */
package com.quanerex.android.nfcpayments.flows.modal.core.domain

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.nfcpayments.flows.genericFallback.core.domain.model.GenericFallbackModel
import retrofit2.http.GET

internal interface AwarenessModalService {
    @Authenticated
    @GET("awareness-modal")
    suspend fun fetchAwarenessModal(): GenericFallbackModel?
}
