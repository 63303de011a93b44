/*
 * Retrofit interface that posts an authenticated button event with scope and mock headers and
 * decodes the reply as a RedirectModel.
 */
package com.quanerex.android.nfcpayments.flows.commons.domain.service

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.nfcpayments.flows.commons.domain.model.RedirectModel
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

internal interface ButtonEventService {

    @Authenticated
    @POST
    suspend fun postEvent(
        @Url eventUrl: String,
        @Header("x-lab-scope")
        scope: String?,
        @Header("x-mocks")
        xMocks: Boolean
    ): RedirectModel
}
