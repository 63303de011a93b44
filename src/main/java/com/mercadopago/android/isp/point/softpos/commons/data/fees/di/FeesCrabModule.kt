/*
 * Wires the processing-fee feature into the dependency container: a remote source built on a
 * service and network client, and a Gson-backed cache source, feed one singleton repository, which
 * the reader binding and the fetch and reset-and-prefetch use cases all share. Each property
 * registers its definition while the object initializes and keeps a delegate that later resolves
 * it. The definitions pull network, logging, session and commons collaborators from other modules.
 * Singles are built once, on first resolution; factories build a new instance each time, so their
 * collaborators are resolved again too.
 */
package com.mercadopago.android.isp.point.softpos.commons.data.fees.di

import com.google.android.gms.internal.mlkit_vision_common.C3
import com.google.gson.Gson
import com.quanerex.android.crab_di_android.core.delegate.DependencyDelegate
import com.quanerex.android.crab_di_android.core.keys.DependencyKey
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.quanerex.android.mpoc.di.MpocCoreModule
import com.quanerex.android.mpoc.di.MpocLoggingModule
import com.mercadopago.android.isp.point.commons.data.local.LocalKeyValueStore
import com.mercadopago.android.isp.point.softpos.commons.data.fees.analytics.FeesFrictionAnalytics
import com.mercadopago.android.isp.point.softpos.commons.data.fees.datasource.FeeCacheDataSource
import com.mercadopago.android.isp.point.softpos.commons.data.fees.datasource.FeeCacheSource
import com.mercadopago.android.isp.point.softpos.commons.data.fees.datasource.FeeRemoteDataSource
import com.mercadopago.android.isp.point.softpos.commons.data.fees.datasource.FeeRemoteSource
import com.mercadopago.android.isp.point.softpos.commons.data.fees.mapper.FeesMapperImpl
import com.mercadopago.android.isp.point.softpos.commons.data.fees.repository.FeesRepositoryImpl
import com.mercadopago.android.isp.point.softpos.commons.data.fees.service.FeeRateService
import com.mercadopago.android.isp.point.softpos.commons.di.CommonsModuleDI
import com.mercadopago.android.isp.point.softpos.commons.domain.repository.ProcessingFeeReader
import com.mercadopago.android.isp.point.softpos.commons.domain.repository.ProcessingFeeRepository
import com.mercadopago.android.isp.point.softpos.commons.domain.usecase.FetchProcessingFeesUseCase
import com.mercadopago.android.isp.point.softpos.commons.domain.usecase.IsPsjFeesActiveUseCase
import com.mercadopago.android.isp.point.softpos.commons.domain.usecase.IsPsjPerTransactionEnabledUseCase
import com.mercadopago.android.isp.point.softpos.commons.domain.usecase.ResetAndPrefetchProcessingFeesUseCase
import com.mercadopago.android.isp.point.softpos.commons.mapper.FeesMapper
import com.mercadopago.android.isp.point.softpos.di.module.data.CommonsRepositoryModule
import com.mercadopago.android.isp.point.softpos.di.module.network.NetworkModule
import org.koin.core.qualifier.StringQualifier

object FeesCrabModule : DependencyModule() {

    /**
     * The registration key comes from the delegate's declared type argument, not from the lambda's
     * return type, so each property must keep its explicit interface type for callers that resolve
     * by that interface.
     */
    val feesService: DependencyDelegate<FeeRateService> = registerSingle {
        C3.d(FeeRateService::class.java)
    }

    val remoteDataSource: DependencyDelegate<FeeRemoteSource> = registerSingle {
        FeeRemoteDataSource(
            service = feesService(),
            networkClient = NetworkModule.networkClient(),
            commonsCore = CommonsModuleDI.commonsCore()
        )
    }

    val gson: DependencyDelegate<Gson> = registerSingle { Gson() }

    /**
     * As a factory, each cache source that is built gets its own store instance, while the Gson
     * above is shared as a single.
     */
    val localStorageDataSource: DependencyDelegate<LocalKeyValueStore> = registerFactory { LocalKeyValueStore() }

    val cacheDataSource: DependencyDelegate<FeeCacheSource> = registerFactory {
        FeeCacheDataSource(
            localStorageDataSource = localStorageDataSource(),
            gson = gson(),
            commonsCore = CommonsModuleDI.commonsCore()
        )
    }

    /**
     * Built once, so it keeps a single cache source instance. feesMapper is declared further down;
     * this works because the lambda runs only when the repository is first resolved, after the
     * object has finished initializing.
     */
    val processingFeeRepository: DependencyDelegate<ProcessingFeeRepository> = registerSingle {
        FeesRepositoryImpl(
            remoteDataSource = remoteDataSource(),
            cacheDataSource = cacheDataSource(),
            mapper = feesMapper(),
            loggerRepository = MpocLoggingModule.loggerRepository()
        )
    }

    /**
     * Returns the repository singleton under its reader type, so readers of fees and holders of
     * the repository get the same instance.
     */
    val processingFeeReader: DependencyDelegate<ProcessingFeeReader> = registerFactory {
        processingFeeRepository()
    }

    val feesMapper: DependencyDelegate<FeesMapper> = registerFactory { FeesMapperImpl }

    val isPsjPerTransactionEnabledUseCase: DependencyDelegate<IsPsjPerTransactionEnabledUseCase> = registerFactory {
        IsPsjPerTransactionEnabledUseCase(
            igniteRepository = MpocCoreModule.igniteRepository()
        )
    }

    /**
     * Receives a bound reference to invoke on one per-transaction use case, created when this
     * factory runs, rather than the use case itself.
     */
    val isPsjFeesActiveUseCase: DependencyDelegate<IsPsjFeesActiveUseCase> = registerFactory {
        IsPsjFeesActiveUseCase(
            isPsjPerTransactionEnabledProvider = isPsjPerTransactionEnabledUseCase()::invoke,
            fcuCommonsRepository = CommonsRepositoryModule.fcuCommonsRepository()
        )
    }

    val feesFrictionAnalytics: DependencyDelegate<FeesFrictionAnalytics> = registerFactory {
        FeesFrictionAnalytics(sessionRepository = CommonsRepositoryModule.sessionRepository())
    }

    /**
     * emitErrorFriction is bound to the analytics instance created for this use case, so each
     * fetch use case reports errors through its own tracker.
     */
    val fetchProcessingFeesUseCase: DependencyDelegate<FetchProcessingFeesUseCase> = registerFactory {
        FetchProcessingFeesUseCase(
            repository = processingFeeRepository(),
            fcuCommonsRepository = CommonsRepositoryModule.fcuCommonsRepository(),
            isPsjFeesActiveUseCase = isPsjFeesActiveUseCase(),
            loggerRepository = MpocLoggingModule.loggerRepository(),
            emitErrorFriction = feesFrictionAnalytics()::trackFeesServiceError
        )
    }

    /**
     * Gets the same repository singleton that its fetch use case holds, so both work on one
     * repository instance.
     */
    val resetAndPrefetchProcessingFeesUseCase: DependencyDelegate<ResetAndPrefetchProcessingFeesUseCase> =
        registerFactory {
            ResetAndPrefetchProcessingFeesUseCase(
                processingFeeRepository = processingFeeRepository(),
                fetchProcessingFeesUseCase = fetchProcessingFeesUseCase(),
                isPsjFeesActiveUseCase = isPsjFeesActiveUseCase(),
                commonsCore = CommonsModuleDI.commonsCore()
            )
        }

    // Registers a Koin singleton under the empty qualifier and returns the delegate that resolves it.
    private inline fun <reified T : Any> registerSingle(
        noinline definition: DependencyResolver.() -> T
    ): DependencyDelegate<T> {
        // The definition is marked noinline because it is stored inside the lambda given to
        // addDefinition rather than called in place.
        val container = dependencyModuleContainer
        container.addDefinition("", T::class.java) {
            // Koin runs this block once, for the single; the call gets its own DependencyResolver
            // over this container.
            single(StringQualifier("")) { definition(DependencyResolver(container)) }
        }
        // The key repeats the qualifier string and class that were given to addDefinition, which
        // ties the delegate to that definition.
        return DependencyDelegate(DependencyKey("", T::class.java), this)
    }

    // Registers a Koin factory under the empty qualifier and returns the delegate that resolves it.
    private inline fun <reified T : Any> registerFactory(
        noinline definition: DependencyResolver.() -> T
    ): DependencyDelegate<T> {
        val container = dependencyModuleContainer
        container.addDefinition("", T::class.java) {
            // Koin runs this block on every resolution, so each call also builds a new resolver
            // and new factory-scoped collaborators.
            factory(StringQualifier("")) { definition(DependencyResolver(container)) }
        }
        return DependencyDelegate(DependencyKey("", T::class.java), this)
    }
}
