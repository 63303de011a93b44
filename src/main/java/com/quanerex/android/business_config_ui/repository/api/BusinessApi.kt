package com.quanerex.android.business_config_ui.repository.api

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.business_config_ui.repository.dto.LandingApiResponse
import com.quanerex.android.business_config_ui.repository.dto.SwitchApiResponse
import retrofit2.Call
import retrofit2.http.Path
import retrofit2.http.f
import retrofit2.http.p

interface BusinessApi {
    @Authenticated
    @f("wrappers/mybusiness/home/structure")
    fun fetchLandingPageStructure(): Call<LandingApiResponse>

    /**
     * The repository sends the status segment as "on" or "off".
     */
    @Authenticated
    @p("wrappers/mybusiness/home/switch/{switchID}/status/{status}")
    fun updateSwitchStatus(@Path("switchID") rowId: String, @Path("status") status: String): Call<SwitchApiResponse>

    /**
     * The response has no body, so only success or failure matters.
     */
    @Authenticated
    @p("wrappers/mybusiness/home/message/{messageID}/read")
    fun markMessageAsRead(@Path("messageID") messageId: String): Call<Void>
}
