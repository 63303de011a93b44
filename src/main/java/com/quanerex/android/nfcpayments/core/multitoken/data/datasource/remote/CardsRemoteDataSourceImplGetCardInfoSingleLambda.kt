/*
 * Holds the from value so a later suspending call runs the data source's getSingleTokenInfo with
 * it.
 */
package com.quanerex.android.nfcpayments.core.multitoken.data.datasource.remote

internal class CardsRemoteDataSourceImplGetCardInfoSingleLambda(
    private val remoteDataSourceImpl: CardsRemoteDataSourceImpl,
    private val from: String,
) {
    suspend operator fun invoke() = remoteDataSourceImpl.getSingleTokenInfo(from)
}
