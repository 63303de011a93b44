/*
 * Fetches card info for the held from value through CardInfoApi.
 */
package com.quanerex.android.nfcpayments.core.multitoken.data.datasource.remote

import com.quanerex.android.nfcpayments.core.apiAdapter.ServiceProvider
import com.quanerex.android.nfcpayments.core.configuration.CardInfoApi

internal class CardsRemoteDataSourceImplGetSingleTokenInfoResult(
    private val from: String,
) {
    suspend operator fun invoke() =
        ServiceProvider.serviceLocator
            .get(CardInfoApi::class.java)
            .getCardInfo(from)
}
