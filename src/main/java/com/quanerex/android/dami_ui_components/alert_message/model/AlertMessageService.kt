/*
 * Retrofit interface whose suspend call fetches the alert message at the path site/flow.
 */
package com.quanerex.android.dami_ui_components.alert_message.model

import retrofit2.http.GET
import retrofit2.http.Path

internal interface AlertMessageService {

    @GET("{site}/{flow}")
    suspend fun getAlertMessage(
        @Path("site") site: String,
        @Path("flow") flow: String,
    ): AlertMessageResponse
}
