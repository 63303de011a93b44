/*
 * Retrofit endpoint that posts a dismiss event for one real estate, with its ID filled into the
 * URL path.
 */
package com.quanerex.android.merch_realestates.dismisscontent.api

import androidx.annotation.Keep
import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.merch_realestates.dismisscontent.network.model.post.DismissEventDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface DismissContentService {

    /**
     * Returns a bodiless Response, so callers read the status code; testScope is always sent as
     * the x-api-test header.
     */
    @Authenticated
    @POST("realestates/{$REALESTATE_ID}/events")
    suspend fun postDismissEvent(
        @Path(REALESTATE_ID) realestateId: String?,
        @Body dismissEvent: DismissEventDto?,
        @Header("x-api-test") testScope: Boolean
    ): Response<Unit>

    @Keep
    companion object {
        const val REALESTATE_ID = "realestateID"
    }
}
