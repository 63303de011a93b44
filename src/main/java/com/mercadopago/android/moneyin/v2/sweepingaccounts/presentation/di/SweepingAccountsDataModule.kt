/*
 * Builds the sweeping accounts data layer: a local source backed by private shared preferences and
 * a remote source backed by a REST service, both on the IO dispatcher, combined into one
 * repository. The base URL is chosen from the current network scope before the REST client builder
 * is created from it. Initializers and init blocks run top to bottom, so the connect and read
 * timeouts are set on the builder before the service is created from it.
 */
package com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.di

import android.content.Context
import com.quanerex.android.dami_ui_components.network.Environment
import com.quanerex.android.dami_ui_components.network.NetworkDefaults
import com.quanerex.android.dami_ui_components.network.Scope
import com.quanerex.android.restclient.RestClient
import com.mercadopago.android.moneyin.v2.commons.execution.ExecutionContext
import com.mercadopago.android.moneyin.v2.commons.queryparams.data.local.QueryParamsLocalDataSourceImpl
import com.mercadopago.android.moneyin.v2.commons.queryparams.data.local.preference.PreferenceStorage
import com.mercadopago.android.moneyin.v2.sweepingaccounts.data.SweepingAccountsRepositoryImpl
import com.mercadopago.android.moneyin.v2.sweepingaccounts.data.local.SweepingAccountsLocalDataSourceImpl
import com.mercadopago.android.moneyin.v2.sweepingaccounts.data.remote.SweepingAccountsRemoteDataSourceImpl
import com.mercadopago.android.moneyin.v2.sweepingaccounts.data.remote.api.SweepingAccountsApi
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import java.util.concurrent.TimeUnit

class SweepingAccountsDataModule(context: Context) {
    init {
        // Runs before any property below is initialized, because it is the first initializer in
        // the class.
        ExecutionContext()
    }

    /**
     * The same IO dispatcher is handed to the query params, local and remote data sources.
     */
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
    /**
     * MODE_PRIVATE limits this preferences file to the calling app.
     */
    private val sharedPreferences = context.getSharedPreferences(
        "moneyin_v2_sweeping-accounts_preference",
        Context.MODE_PRIVATE
    )
    private val preferenceStorage = PreferenceStorage(sharedPreferences)
    private val queryParamsDataSource = QueryParamsLocalDataSourceImpl(preferenceStorage, dispatcher)
    private val sweepingAccountsLocalDataSource = SweepingAccountsLocalDataSourceImpl(queryParamsDataSource, dispatcher)

    private val baseURL = Environment(
        release = "https://mobile.payments.example/dami/wrapper/swac/mlb/immediate/",
        omega = "https://mobile.payments.example/omega/dami/wrapper/swac/mlb/immediate/"
    )

    // The base URL depends on the current network scope
    private val baseUrl = when (NetworkDefaults.scope) {
        Scope.RELEASE -> baseURL.release
        Scope.OMEGA -> baseURL.omega
    }

    /**
     * Must come after baseUrl is assigned, since initialization follows declaration order.
     */
    private val restClientBuilder = RestClient.createBuilder(baseUrl)

    init {
        restClientBuilder.setConnectTimeout(30, TimeUnit.SECONDS)
        restClientBuilder.setReadTimeout(30, TimeUnit.SECONDS)
    }

    /**
     * All three timeouts end up at 30 seconds: connect and read use the literal, and write uses
     * TIME_OUT.
     */
    private val sweepingAccountsApi = restClientBuilder.setWriteTimeout(TIME_OUT, TimeUnit.SECONDS).createService(SweepingAccountsApi::class.java) as SweepingAccountsApi

    private val sweepingAccountsRemoteDataSource = SweepingAccountsRemoteDataSourceImpl(
        sweepingAccountsApi,
        dispatcher
    )

    /**
     * The only public member; callers reach local and remote data only through this repository.
     */
    val dataRepository = SweepingAccountsRepositoryImpl(sweepingAccountsLocalDataSource, sweepingAccountsRemoteDataSource)

    companion object {
        // Measured in seconds, as the TimeUnit passed alongside it shows.
        private const val TIME_OUT = 30L
    }
}
