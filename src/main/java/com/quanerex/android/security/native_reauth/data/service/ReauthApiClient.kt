/*
 * Gives the reauth code a ReauthService built by RestClient against one fixed base URL, exposed as
 * api.
 */
package com.quanerex.android.security.native_reauth.data.service

import com.quanerex.android.restclient.RestClient

internal class ReauthApiClient : ReauthRepositoryAdapter {

    /**
     * Built once at construction, so every call through api on this instance shares one service.
     */
    val api: ReauthService = RestClient.createBuilder(API_BASE_URL).createService(ReauthService::class.java)

    companion object {
        private const val API_BASE_URL = "https://api.marketplace.example/"
    }
}
