/*
 * Holds a ReauthService created through the rest client for API_BASE_URL, with a converter
 * registered via also before the service is created.
 */
package com.quanerex.android.security.native_reauth.data.service

internal class ReauthApiClient : ReauthRepository {

    private val api: ReauthService = com.quanerex.android.restclient.b.a(API_BASE_URL)
        .also { it.d(com.quanerex.android.restclient.converter.a.c()) }
        .m(ReauthService::class.java)

    companion object {
        private const val API_BASE_URL = "https://api.marketplace.example/"
    }
}
