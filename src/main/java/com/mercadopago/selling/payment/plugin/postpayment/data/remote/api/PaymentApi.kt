/*
 * Declares an authenticated Retrofit DELETE that removes a card-present card token.
 */
package com.mercadopago.selling.payment.plugin.postpayment.data.remote.api

import com.quanerex.android.authentication.annotation.Authenticated
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.Path

interface PaymentApi {
    /**
     * The id fills the {token} segment; with a Unit body only the response status reports the
     * outcome.
     */
    @DELETE("/point/services/card_tokens/{token}/card_present")
    @Authenticated
    suspend fun deleteCardToken(@Path("token") id: String): Response<Unit>
}
