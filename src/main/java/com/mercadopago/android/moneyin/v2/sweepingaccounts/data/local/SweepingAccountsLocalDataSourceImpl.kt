/*
 * Implements the sweeping-accounts data source by handing every read and write of query-parameter
 * maps to the injected QueryParamsSource. Each call runs on the injected dispatcher, so callers on
 * any coroutine context never run the delegate's work on their own thread. Plain and editable maps
 * go to separate delegate methods.
 */
package com.mercadopago.android.moneyin.v2.sweepingaccounts.data.local

import com.mercadopago.android.moneyin.v2.commons.queryparams.data.source.QueryParamsSource
import com.mercadopago.android.moneyin.v2.sweepingaccounts.data.source.SweepingAccountsDataSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

internal class SweepingAccountsLocalDataSourceImpl(
    private val queryParamsLocalDataSource: QueryParamsSource,
    private val ioCoroutineDispatcher: CoroutineDispatcher
) : SweepingAccountsDataSource {

    override suspend fun getQueryParams(): Map<String, String> {
        // withContext suspends the caller until the delegate returns, then passes its map back
        // unchanged.
        return withContext(ioCoroutineDispatcher) {
            queryParamsLocalDataSource.getQueryParams()
        }
    }

    override suspend fun getQueryParamsEditable(): Map<String, String> {
        return withContext(ioCoroutineDispatcher) {
            queryParamsLocalDataSource.getQueryParamsEditable()
        }
    }

    override suspend fun saveQueryParams(queryParams: Map<String, String>) {
        // The caller resumes only after the delegate's save has returned on the dispatcher.
        withContext(ioCoroutineDispatcher) {
            queryParamsLocalDataSource.saveQueryParams(queryParams)
        }
    }

    override suspend fun saveQueryParamsEditable(queryParams: Map<String, String>) {
        withContext(ioCoroutineDispatcher) {
            queryParamsLocalDataSource.saveQueryParamsEditable(queryParams)
        }
    }
}
