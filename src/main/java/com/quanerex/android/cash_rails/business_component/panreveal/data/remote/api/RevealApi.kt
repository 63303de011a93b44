package com.quanerex.android.cash_rails.business_component.panreveal.data.remote.api

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.cash_rails.business_component.panreveal.data.remote.model.RevealRequestApiModel
import com.quanerex.android.cash_rails.business_component.panreveal.data.remote.model.RevealResponseApiModel
import retrofit2.http.Body
import retrofit2.http.POST

interface RevealApi {

    /**
     * Authenticated request to the relative path reveal; it returns the parsed body or throws on
     * failure.
     */
    @Authenticated
    @POST("reveal")
    suspend fun reveal(@Body request: RevealRequestApiModel): RevealResponseApiModel
}
