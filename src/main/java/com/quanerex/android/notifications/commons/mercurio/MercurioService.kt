/*
 * Retrofit declaration of one suspending POST that sends a real-time event body with an optional
 * Authorization header and returns the reply wrapped in a RestClientResult.
 */
package com.quanerex.android.notifications.commons.mercurio

import com.quanerex.android.notifications.commons.mercurio.model.MercurioRequestDto
import com.quanerex.android.notifications.commons.mercurio.model.MercurioResponseDto
import com.quanerex.android.restclient.model.RestClientResult
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

internal interface MercurioService {

    @POST("/mercurio/real-time/event")
    suspend fun postEvent(
        @Header("Authorization") accessToken: String?,
        @Body parameters: MercurioRequestDto
    ): RestClientResult<MercurioResponseDto>
}
