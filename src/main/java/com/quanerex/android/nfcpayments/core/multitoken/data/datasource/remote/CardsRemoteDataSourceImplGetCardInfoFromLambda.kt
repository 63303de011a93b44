/*
 * Holds the from value so a later suspending call runs the data source's getMultiTokenInfo with
 * it.
 */
package com.quanerex.android.nfcpayments.core.multitoken.data.datasource.remote

internal class CardsRemoteDataSourceImplGetCardInfoFromLambda(
    private val remoteDataSourceImpl: CardsRemoteDataSourceImpl,
    private val from: String,
) {
    suspend operator fun invoke() = remoteDataSourceImpl.getMultiTokenInfo(from)
}
