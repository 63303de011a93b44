/*
 * Declares a Retrofit GET that fetches one alert message by filling site and flow into the
 * relative path; being suspend, it must be called from a coroutine.
 */
package com.mercadopago.android.digital_accounts_components.alert_message.model

import retrofit2.http.Path
import retrofit2.http.GET

interface AlertMessageApi {

    @GET("{site}/{flow}")
    suspend fun getAlertMessage(
        @Path("site") site: String,
        @Path("flow") flow: String
    ): AlertMessageResponse
}
