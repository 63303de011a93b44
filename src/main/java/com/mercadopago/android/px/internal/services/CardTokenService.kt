/*
 * Declares one suspending Retrofit DELETE that clears the cap stored for a card.
 */
package com.mercadopago.android.px.internal.services

import com.quanerex.android.authentication.annotation.Authenticated
import com.mercadopago.android.px.internal.core.ApiCall
import com.mercadopago.android.px.internal.core.ApiCallType
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.Path

internal interface CardTokenService {

    /**
     * The environment is inserted without encoding, so a value with slashes adds path segments,
     * while card_id is percent-encoded; non-2xx replies come back in the Response rather than as
     * exceptions.
     */
    @DELETE("{environment}/px_mobile/v1/esc_cap/{card_id}")
    @ApiCallType(ApiCall.ESC_CAP)
    @Authenticated()
    suspend fun clearCap(@Path("environment", encoded = true) environment: String,
                         @Path("card_id") cardId: String): Response<Unit>?
}
