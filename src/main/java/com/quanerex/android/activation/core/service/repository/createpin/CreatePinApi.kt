/*
 * Declares the three Retrofit calls of the create-PIN step: fetching its text, posting the PIN,
 * and posting for a card token. The first two share the cards wrapper route with product, siteId,
 * feature and path, while the token call uses only feature and path.
 */
package com.quanerex.android.activation.core.service.repository.createpin

import com.quanerex.android.activation.core.dto.createpin.CardPin
import com.quanerex.android.activation.core.dto.createpin.CreatePinTextResponse
import com.quanerex.android.activation.core.dto.createpin.SendPinResponse
import com.quanerex.android.activation.core.dto.createpin.cardtoken.CardToken2
import com.quanerex.android.activation.core.dto.createpin.cardtoken.PinCardTokenBody2
import com.quanerex.android.authentication.annotation.Authenticated
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface CreatePinApi {

    @Authenticated
    @GET("cards/wrapper/{product}/{siteId}/{feature}/{path}")
    fun fetchCreatePinText(
        @Path("product") product: String,
        @Path("siteId") siteId: String,
        @Path(value = "feature") feature: String,
        @Path(value = "path") path: String
    ): Call<CreatePinTextResponse>

    /**
     * CreatePinRepository.createPin calls this with feature "unlock" and path "create_pin", giving
     * cards/wrapper/{productName}/{siteId}/unlock/create_pin.
     */
    @Authenticated
    @POST("cards/wrapper/{product}/{siteId}/{feature}/{path}")
    fun sendPin(
        @Body code: CardPin,
        @Path("product") product: String,
        @Path("siteId") siteId: String,
        @Path(value = "feature") feature: String,
        @Path(value = "path") path: String
    ): Call<SendPinResponse>

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path
     * part of the base URL.
     */
    @Authenticated
    @POST("/{feature}/{path}")
    fun fetchCardToken(
            @Body code: PinCardTokenBody2,
            @Path(value = "feature") feature: String,
            @Path(value = "path") path: String
    ): Call<CardToken2>
}
