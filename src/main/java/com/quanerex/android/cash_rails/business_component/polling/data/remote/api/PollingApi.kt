/*
 * Declares a Retrofit endpoint that sends an authenticated GET to long-polling and suspends until
 * the body is parsed into PollingResponseApiModel.
 */
package com.quanerex.android.cash_rails.business_component.polling.data.remote.api

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.cash_rails.business_component.polling.data.remote.model.PollingResponseApiModel
import retrofit2.http.GET

interface PollingApi {

    @Authenticated
    @GET("long-polling")
    suspend fun fetchLongPolling(): PollingResponseApiModel
}
