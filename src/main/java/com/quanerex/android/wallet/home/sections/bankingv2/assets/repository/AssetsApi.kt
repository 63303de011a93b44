package com.quanerex.android.wallet.home.sections.bankingv2.assets.repository

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.wallet.home.sections.bankingv2.assets.AssetsResponse
import retrofit2.http.p
import retrofit2.http.y

internal interface AssetsApi {

    @Authenticated
    @p
    suspend fun fetchAssets(@y link: String): AssetsResponse?
}
