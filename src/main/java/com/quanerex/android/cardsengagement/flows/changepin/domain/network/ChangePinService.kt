/*
 * Defines Retrofit calls that fetch and submit a card's PIN data at a caller-supplied endpoint
 * path. Both calls are marked @Authenticated and send card_id and device_with_nfc as query
 * parameters.
 */
package com.quanerex.android.cardsengagement.flows.changepin.domain.network

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.cardsengagement.flows.changepin.domain.model.ChangePin
import com.quanerex.android.cardsengagement.flows.changepin.domain.model.ChangePinSuccess
import com.quanerex.android.cardsengagement.flows.changepin.domain.model.PinDTO
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ChangePinService {

    /**
     * With encoded = true, pinPath is inserted as is, so a slash in it, such as a /v2 suffix,
     * stays a path separator.
     */
    @GET("{pin_path}")
    @Authenticated
    fun fetchPin(
        @Path(value = "pin_path", encoded = true) pinPath: String,
        @Query("card_id") cardId: String,
        @Query("device_with_nfc") withNFC: Boolean
    ): Call<ChangePin>

    /**
     * Posts the PinDTO body to the same path with a JSON content type and yields a
     * ChangePinSuccess.
     */
    @POST("{pin_path}")
    @Headers("Content-Type: application/json")
    @Authenticated
    fun submitPin(
        @Path(value = "pin_path", encoded = true) pinPath: String,
        @Query("card_id") cardId: String, @Query("device_with_nfc") withNFC: Boolean, @Body pin: PinDTO
    ): Call<ChangePinSuccess>
}
