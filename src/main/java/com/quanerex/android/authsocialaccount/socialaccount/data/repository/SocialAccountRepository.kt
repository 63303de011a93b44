/*
 * Posts a social sign-in credential to a remote social account API and turns the HTTP response
 * into a success or failure outcome. The network adapter comes from the remote data source; on
 * first use a service is built on it with 15-second connect, read and write timeouts and a Gson
 * converter, then each call sends one request through it.
 */
package com.quanerex.android.authsocialaccount.socialaccount.data.repository

import com.quanerex.android.authsocialaccount.socialaccount.data.model.SocialAccount
import com.quanerex.android.authsocialaccount.socialaccount.data.model.SocialAccountBody
import com.quanerex.android.authsocialaccount.socialaccount.data.service.SocialAccountService
import com.quanerex.android.authsocialaccount.socialaccount.data.source.SocialAccountRemoteDataSource
import com.quanerex.android.authsocialaccount.socialaccount.domain.results.SocialAccountOutcome
import com.quanerex.android.restclient.RestClient
import java.util.concurrent.TimeUnit
import retrofit2.converter.gson.GsonConverterFactory

internal class SocialAccountRepository(
    private val remoteDataSource: SocialAccountRemoteDataSource = SocialAccountRemoteDataSource()
) {

    /**
     * The token becomes the body's credential and the account type goes in the body, while flow,
     * site, platform, client type and source are passed as separate service arguments.
     */
    suspend fun getSocialAccount(token: String, socialAccount: SocialAccount): SocialAccountOutcome {
        val reqBody = SocialAccountBody(credential = token, socialAccountType = socialAccount.type)

        val networkAdapter = remoteDataSource.adapter
        // The service is built on first use and cached in the network adapter
        val service = networkAdapter.service ?: synchronized(networkAdapter) {
            val builder = RestClient.createBuilder("https://api.marketplace.example/social-account-api/public/social/")
            val unit = TimeUnit.SECONDS
            builder.setConnectTimeout(15L, unit)
            builder.setReadTimeout(15L, unit)
            builder.setWriteTimeout(15L, unit)
            builder.addConverterFactory(GsonConverterFactory.create())
            val created: SocialAccountService = builder.createService(SocialAccountService::class.java)
            networkAdapter.service = created
            created
        }

        val response = service.postSocialAccount(
            body = reqBody,
            socialFlow = socialAccount.socialFlow,
            siteId = socialAccount.siteId,
            platform = socialAccount.platformId,
            clientType = socialAccount.clientType,
            source = socialAccount.source
        )

        // Any unsuccessful status yields Failure, and Success can carry a null body because body()
        // is passed through unchanged.
        return if (response.isSuccessful) {
            SocialAccountOutcome.Success(response.body())
        } else {
            // The failure message is the string form of the error body object.
            SocialAccountOutcome.Failure("${response.errorBody()}")
        }
    }
}
