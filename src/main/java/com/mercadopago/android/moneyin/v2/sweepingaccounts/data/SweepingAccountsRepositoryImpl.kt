/*
 * Builds each remote request from query parameters held by the local source: review-and-confirm
 * and transaction generation use getQueryParamsEditable, and the other calls use getQueryParams.
 * Remote results are returned as they come.
 */
package com.mercadopago.android.moneyin.v2.sweepingaccounts.data

import com.mercadopago.android.moneyin.v2.sweepingaccounts.data.source.SweepingAccountsDataSource
import com.mercadopago.android.moneyin.v2.sweepingaccounts.data.source.SweepingAccountsRepository

class SweepingAccountsRepositoryImpl(
    internal val localDataSource: SweepingAccountsDataSource,
    internal val remoteDataSource: SweepingAccountsRepository
) : SweepingAccountsData {

    /**
     * Only the local source is cleared.
     */
    override suspend fun clear() = localDataSource.clear()

    override suspend fun getCalculator(): SweepingAccountsCalculator =
        remoteDataSource.getCalculator(localDataSource.getQueryParams())

    override suspend fun getCalculatorV2(): SweepingAccountsCalculatorV2 =
        remoteDataSource.getCalculatorV2(localDataSource.getQueryParams())

    override suspend fun getReviewAndConfirm(): SweepingAccountsReviewAndConfirm =
        remoteDataSource
            .getReviewAndConfirm(localDataSource.getQueryParamsEditable())

    override suspend fun getFeedback(): SweepingAccountsFeedback =
        remoteDataSource.getFeedback(localDataSource.getQueryParams())

    override suspend fun generateTransaction(reAuthId: String?, reAuthToken: String?): SweepingAccountsGenerateTransaction {
        // toMutableMap makes a new map, so the keys added below never change the local source's
        // parameters.
        val mutableQueryParams = localDataSource.getQueryParamsEditable().toMutableMap()
        // A null reAuthId or reAuthToken adds no key, while a non-null one replaces any value
        // already under that key.
        reAuthId?.let {
            mutableQueryParams.put("reauth_id", it)
        }
        reAuthToken?.let {
            mutableQueryParams.put("reauth_token", it)
        }
        return remoteDataSource.generateTransaction(mutableQueryParams)
    }

    override suspend fun getCheckStatus(attempt: String): SweepingAccountsCheckStatus {
        val mutableQueryParams = localDataSource.getQueryParams().toMutableMap()
        // Passing "2" sends attempt=2 even if the stored parameters already held another attempt
        // value.
        mutableQueryParams["attempt"] = attempt
        return remoteDataSource.getCheckStatus(mutableQueryParams)
    }
}
