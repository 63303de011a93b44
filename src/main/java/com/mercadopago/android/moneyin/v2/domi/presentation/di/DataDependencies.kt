/*
 * Builds the feature's data layer once, at construction: a repository combining a local data
 * source and a remote data source. The local source gets private shared preferences, a calendar
 * and a day-precision date format. The remote source gets a REST service client whose base URL is
 * chosen by NetworkDefaults.scope when this object is built. Both sources receive the same IO
 * dispatcher, and the two repository properties return one instance.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.di

import android.content.Context
import com.quanerex.android.dami_ui_components.network.NetworkDefaults
import com.quanerex.android.dami_ui_components.network.Scope
import com.quanerex.android.dami_ui_components.network.ScopedUrls
import com.quanerex.android.restclient.RestClient
import com.mercadopago.android.moneyin.v2.commons.execution.ExecutionContext
import com.mercadopago.android.moneyin.v2.domi.data.DomiRepositoryImpl
import com.mercadopago.android.moneyin.v2.domi.data.local.DomiLocalDataSourceImpl
import com.mercadopago.android.moneyin.v2.domi.data.local.preference.DomiPreference
import com.mercadopago.android.moneyin.v2.domi.data.remote.DomiRemoteDataSourceImpl
import com.mercadopago.android.moneyin.v2.domi.data.remote.api.DomiApi
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * The context is used only during construction to open the shared preferences; it is not kept as a
 * field.
 */
internal class DataDependencies(context: Context) {
    internal val repository: DomiRepositoryImpl

    init {
        ExecutionContext()
        // The same dispatcher object goes to both data sources.
        val ioDispatcher = Dispatchers.IO
        repository = DomiRepositoryImpl(
            buildLocalDataSource(context, ioDispatcher),
            buildRemoteDataSource(ioDispatcher)
        )
    }

    private fun buildLocalDataSource(context: Context, ioDispatcher: CoroutineDispatcher): DomiLocalDataSourceImpl {
        // Calendar.getInstance() is taken once here, with the default time zone and locale. The
        // pattern yields a four-digit year and a two-digit month and day.
        return DomiLocalDataSourceImpl(
            DomiPreference(context.getSharedPreferences("moneyin_v2_domi_preference", Context.MODE_PRIVATE)),
            Calendar.getInstance(),
            SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()),
            ioDispatcher
        )
    }

    private fun buildRemoteDataSource(ioDispatcher: CoroutineDispatcher): DomiRemoteDataSourceImpl {
        // Omega and release base URLs; the current network scope picks one.
        val urls = ScopedUrls(
            "https://mobile.payments.example/omega/dami/wrapper/recurrence/mlm/mobile/",
            "https://mobile.payments.example/dami/wrapper/recurrence/mlm/mobile/"
        )
        // This when has no else branch, so it must cover every Scope value; a new value needs a
        // branch here.
        val baseUrl = when (NetworkDefaults.scope) {
            Scope.RELEASE -> urls.release
            Scope.OMEGA -> urls.omega
        }
        // Both timeouts are TIMEOUT seconds, and the built service is cast to DomiApi.
        val client = RestClient.createBuilder(baseUrl).run {
            setConnectTimeout(TIMEOUT, TimeUnit.SECONDS)
            setWriteTimeout(TIMEOUT, TimeUnit.SECONDS)
            this.setWriteTimeout(TIMEOUT, TimeUnit.SECONDS).createService(DomiApi::class.java) as DomiApi
        }
        return DomiRemoteDataSourceImpl(client, ioDispatcher)
    }

    /**
     * Returns the same instance that repository holds.
     */
    val repositoryDependency: DomiRepositoryImpl
        get() = repository

    companion object {
        /**
         * In seconds, through TimeUnit.SECONDS.
         */
        private const val TIMEOUT = 30L
    }
}
