package com.quanerex.android.mercadopago_login.login.introscreen.data.services

import com.quanerex.android.mercadopago_login.login.introscreen.data.models.IntroScreenResponse
import retrofit2.Response
import retrofit2.http.f
import retrofit2.http.t

/**
 * Both parameters are required; the raw Response lets callers check status and a possibly null
 * body.
 */
interface IntroScreenApi {
    @f("introscreen/restyled")
    suspend fun get(
        @t("site") site: String,
        @t("resolution") resolution: String,
    ): Response<IntroScreenResponse>
}
