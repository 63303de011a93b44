/*
 * Assembles the limits data layer as a DependencyModule: an IO dispatcher and a LimitsApi client,
 * whose base URL follows the build scope, feed LimitsRemoteDataSource, which backs
 * LimitsRepositoryImpl. Only the repository delegate is public; the other providers are private
 * and are reached through get() inside later lambdas.
 */
package com.quanerex.android.da_ops_management.core.features.limits.presentation.di

import com.quanerex.android.crab_di_android.core.delegate.DependencyDelegate
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.da_ops_management.core.common.data.remote.network.EnvironmentValues
import com.quanerex.android.da_ops_management.core.common.data.remote.network.NetworkConfig
import com.quanerex.android.da_ops_management.core.common.data.remote.network.Scope
import com.quanerex.android.da_ops_management.core.common.execution.ExecutionUtils
import com.quanerex.android.da_ops_management.core.features.limits.data.LimitsRepositoryImpl
import com.quanerex.android.da_ops_management.core.features.limits.data.remote.LimitsRemoteDataSource
import com.quanerex.android.da_ops_management.core.features.limits.data.remote.api.LimitsApi
import com.quanerex.android.da_ops_management.core.features.limits.data.source.LimitsDataSource
import com.quanerex.android.da_ops_management.core.features.limits.domain.LimitsDomainRepository
import com.quanerex.android.restclient.RestClient
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

class LimitsDataModule : DependencyModule() {

    /**
     * Dispatchers.IO is the value this provider yields, since it is the lambda's last expression;
     * the data source receives it as its coroutine dispatcher.
     */
    private val provideIoCoroutineDispatcher: DependencyDelegate = single<CoroutineDispatcher> {
        ExecutionUtils()
        Dispatchers.IO
    }

    private val provideLimitsApi: DependencyDelegate = single<LimitsApi> {
        val environment = EnvironmentValues(
            "https://api.payments.example/omega/am-limits-wrapper/mobile/",
            "https://api.payments.example/am-limits-wrapper/mobile/"
        )
        // Base URL depends on the current build scope
        val baseUrl = when (NetworkConfig.scope) {
            // Because this when is used as a value, it must cover every Scope constant, so a new
            // scope will not compile until it has its own URL here.
            Scope.RELEASE -> environment.releaseUrl
            Scope.OMEGA -> environment.omegaUrl
        }

        // Connect, read and write timeouts are each 30 seconds, and the Gson converter maps JSON
        // bodies to the types LimitsApi declares.
        RestClient.newBuilder(baseUrl)
            .connectTimeout(30L, TimeUnit.SECONDS)
            .readTimeout(30L, TimeUnit.SECONDS)
            .writeTimeout(30L, TimeUnit.SECONDS)
            .addConverterFactory(GsonConverterFactory.create())
            .create(LimitsApi::class.java)
    }

    /**
     * The get() results are cast to the expected types, so a delegate that yields another type
     * would throw ClassCastException when this lambda runs.
     */
    private val provideProductsRemoteDataSource: DependencyDelegate = single<LimitsDataSource> {
        LimitsRemoteDataSource(
            limitsApi = this@LimitsDataModule.provideLimitsApi.get() as LimitsApi,
            coroutineDispatcher = this@LimitsDataModule.provideIoCoroutineDispatcher.get() as CoroutineDispatcher
        )
    }

    val provideLimitsRepository: DependencyDelegate = single<LimitsDomainRepository> {
        LimitsRepositoryImpl(
            limitsDataSource = this@LimitsDataModule.provideProductsRemoteDataSource.get() as LimitsDataSource
        )
    }
}
