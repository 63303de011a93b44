/*
 * Builds a string parameter map from the local data source and passes it to the remote data
 * source, returning the remote call's Result unchanged. Most calls read getParams(), while
 * generateTransaction and getReviewAndConfirm read getStoredParams(). Some calls add keys before
 * sending: deleteAccount adds "id", generateTransaction adds re-auth values, and getMonthly and
 * getUnique add "current_date". deleteAccount and generateTransaction also pass the extended map
 * to saveParams before the remote request.
 */
package com.mercadopago.android.moneyin.v2.domi.data

import com.mercadopago.android.moneyin.v2.domi.data.source.DomiDataSourceContract
import com.mercadopago.android.moneyin.v2.domi.data.source.DomiRemoteSourceContract

internal class DomiRepositoryImpl(
    internal val localDataSource: DomiDataSourceContract,
    internal val remoteDataSource: DomiRemoteSourceContract
) : DomiDataContract {

    override suspend fun addAccountIntent(): Result<DomiAddAccountIntent, DomiApiException> =
        localDataSource.getParams().let { remoteDataSource.addAccountIntent(it) }

    /**
     * Only reads the local params and makes no remote call; the result is null when the
     * "delete_schedule" key is absent.
     */
    override suspend fun checkScheduleDelete(): String? =
        localDataSource.getParams()["delete_schedule"]

    override suspend fun deleteAccount(id: String?): Result<Boolean, DomiApiException> =
        localDataSource.getParams().toMutableMap()
            .apply {
                // A null or empty id throws IllegalStateException here, before saveParams or the
                // remote call run, so nothing is saved or sent. Passing the check also smart-casts
                // id to non-null for put.
                check(!id.isNullOrEmpty()) { "account id must not be null" }
                put("id", id)
            }
            .apply { localDataSource.saveParams(this) }.let { remoteDataSource.deleteAccount(it) }

    override suspend fun deleteRecurrence(): Result<Boolean, DomiApiException> =
        localDataSource.getParams().let { remoteDataSource.deleteRecurrence(it) }

    /**
     * The caller's params are added after the local ones, so they win on duplicate keys: local
     * {"id":"1"} merged with {"id":"2"} sends "id" = "2".
     */
    override suspend fun deleteRecurrenceWithParams(params: Map<String, String>): Result<Boolean, DomiApiException> =
        localDataSource.getParams().let { HashMap<String, String>().apply { putAll(it); putAll(params) } }
            .let { remoteDataSource.deleteRecurrence(it) }

    /**
     * Starts from getStoredParams() instead of getParams(), and saves the extended map locally
     * before the remote request is made.
     */
    override suspend fun generateTransaction(reAuthId: String?, reAuthToken: String?): Result<DomiTransaction, DomiApiException> =
        localDataSource.getStoredParams().toMutableMap().apply {
            // A null argument adds nothing, so any "reauth_id" or "reauth_token" already in the
            // stored params is kept and sent.
            reAuthId?.let { reAuthData ->
                put("reauth_id", reAuthData)
            }

            reAuthToken?.let { reAuthData ->
                put("reauth_token", reAuthData)
            }
        }
            .apply { localDataSource.saveParams(this) }.let { remoteDataSource.generateTransaction(it) }

    override suspend fun getAccountsV2(): Result<DomiAccounts, DomiApiException> =
        localDataSource.getParams().let { remoteDataSource.getAccountsV2(it) }

    override suspend fun getCalculator(): Result<DomiInstallmentCalculation, DomiApiException> =
        localDataSource.getParams().let { remoteDataSource.getCalculator(it) }

    override suspend fun getCalculatorV2(): Result<DomiInstallmentCalculation, DomiApiException> =
        localDataSource.getParams().let { remoteDataSource.getCalculatorV2(it) }

    override suspend fun getCapCheck(): Result<DomiCapCheck, DomiApiException> =
        localDataSource.getParams().let { remoteDataSource.getCapCheck(it) }

    override suspend fun getDeletableAccounts(): Result<DomiDeletableAccounts, DomiApiException> =
        localDataSource.getParams().let { remoteDataSource.getDeletableAccounts(it) }

    override suspend fun getDetail(): Result<DomiEntryPointDetail, DomiApiException> =
        localDataSource.getParams().let { remoteDataSource.getDetail(it) }

    override suspend fun getFeedback(): Result<DomiFeedback, DomiApiException> =
        localDataSource.getParams().let { remoteDataSource.getFeedback(it) }

    override suspend fun getFortnightly(): Result<DomiFortnightly, DomiApiException> =
        localDataSource.getParams().let { remoteDataSource.getFortnightly(it) }

    override suspend fun getFrequencies(): Result<DomiFrequencies, DomiApiException> =
        localDataSource.getParams().let { remoteDataSource.getFrequencies(it) }

    override suspend fun getHub(): Result<DomiHub, DomiApiException> =
        localDataSource.getParams().let { remoteDataSource.getHub(it) }

    /**
     * The local source supplies the date, and it replaces any "current_date" already in the
     * params.
     */
    override suspend fun getMonthly(): Result<DomiMonthly, DomiApiException> =
        localDataSource.getCurrentDate().let { currentDate ->
            localDataSource.getParams().toMutableMap()
                .apply { put("current_date", currentDate) }
        }.let { remoteDataSource.getMonthly(it) }

    /**
     * Unlike most calls here, it reads getStoredParams() and sends that map unchanged.
     */
    override suspend fun getReviewAndConfirm(): Result<DomiReviewAndConfirm, DomiApiException> =
        localDataSource.getStoredParams().let { remoteDataSource.getReviewAndConfirm(it) }

    override suspend fun getUnique(): Result<DomiUnique, DomiApiException> =
        localDataSource.getCurrentDate().let { currentDate ->
            localDataSource.getParams().toMutableMap()
                .apply { put("current_date", currentDate) }
        }.let { remoteDataSource.getUnique(it) }
}
