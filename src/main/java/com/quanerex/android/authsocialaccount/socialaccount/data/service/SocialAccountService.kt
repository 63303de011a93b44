/*
 * Declares the Retrofit endpoint: a suspending POST to {socialFlow}/account under the repository's
 * base URL, with site, platform, client type and source as headers. Returning Response keeps HTTP
 * error statuses as values rather than exceptions.
 */
package com.quanerex.android.authsocialaccount.socialaccount.data.service

import com.quanerex.android.authsocialaccount.socialaccount.data.SocialAccountResponse
import com.quanerex.android.authsocialaccount.socialaccount.data.model.SocialAccountBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

internal interface SocialAccountService {

    @POST("{socialFlow}/account")
    suspend fun postSocialAccount(
        @Body body: SocialAccountBody,
        @Path("socialFlow") socialFlow: String,
        @Header("X-Site-Id") siteId: String,
        @Header("X-Platform-Id") platform: String,
        @Header("X-Client-Type") clientType: String,
        @Header("X-Source") source: String
    ): Response<SocialAccountResponse>
}
