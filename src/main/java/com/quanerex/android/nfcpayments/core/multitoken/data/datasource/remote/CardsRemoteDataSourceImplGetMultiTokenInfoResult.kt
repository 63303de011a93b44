/*
 * Holds the from value and, when invoked, calls the data source's cardInfoService.getCardInfo,
 * returning its result unchanged.
 */
package com.quanerex.android.nfcpayments.core.multitoken.data.datasource.remote

internal class CardsRemoteDataSourceImplGetMultiTokenInfoResult(
    private val cardsRemoteDataSourceImpl: CardsRemoteDataSourceImpl,
    private val from: String,
) {
    suspend operator fun invoke() =
        cardsRemoteDataSourceImpl.cardInfoService.getCardInfo(from)
}
