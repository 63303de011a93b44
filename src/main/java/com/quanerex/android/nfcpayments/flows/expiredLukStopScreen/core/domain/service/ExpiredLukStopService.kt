/*
 * Declares an authenticated Retrofit GET on the relative path identity-confirmation, decoded as a
 * nullable ExpiredLukStopModel inside a coroutine.
 */
package com.quanerex.android.nfcpayments.flows.expiredLukStopScreen.core.domain.service

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.nfcpayments.flows.expiredLukStopScreen.core.domain.model.ExpiredLukStopModel

import retrofit2.http.GET

internal interface ExpiredLukStopService {

    @GET("identity-confirmation")
    @Authenticated
    suspend fun fetchIdentityConfirmation(): ExpiredLukStopModel?
}
