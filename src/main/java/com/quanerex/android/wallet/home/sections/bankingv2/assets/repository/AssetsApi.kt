/*
 * Retrofit service with one suspending PUT call whose target is the caller-supplied link via @Url;
 * the decoded AssetsResponse may be null.
 */
package com.quanerex.android.wallet.home.sections.bankingv2.assets.repository

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.wallet.home.sections.bankingv2.assets.AssetsResponse
import retrofit2.http.PUT
import retrofit2.http.Url

internal interface AssetsApi {

    @Authenticated
    @PUT
    suspend fun fetchAssets(@Url link: String): AssetsResponse?
}
