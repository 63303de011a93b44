/*
 * Declares three @Authenticated Retrofit endpoints for the business home: a GET for the landing
 * structure and two PUTs whose effect is carried in path segments. Each returns an unexecuted
 * Call, which BusinessConfigRepository runs with execute().
 */
package com.quanerex.android.business_config_ui.repository.api

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.business_config_ui.repository.dto.LandingApiResponse
import com.quanerex.android.business_config_ui.repository.dto.SwitchApiResponse
import retrofit2.Call
import retrofit2.http.Path
import retrofit2.http.GET
import retrofit2.http.PUT

interface BusinessApi {
    @Authenticated
    @GET("wrappers/mybusiness/home/structure")
    fun fetchLandingPageStructure(): Call<LandingApiResponse>

    @Authenticated
    @PUT("wrappers/mybusiness/home/switch/{switchID}/status/{status}")
    fun updateSwitchStatus(@Path("switchID") rowId: String, @Path("status") status: String): Call<SwitchApiResponse>

    @Authenticated
    @PUT("wrappers/mybusiness/home/message/{messageID}/read")
    fun markMessageAsRead(@Path("messageID") messageId: String): Call<Void>
}
