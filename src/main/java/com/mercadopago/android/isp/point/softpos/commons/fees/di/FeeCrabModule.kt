/*
 * Wires the fee feature's objects together for the Crab DI container. Fee data flows from a
 * Retrofit-created FeesService through the remote data source. A cache data source over local
 * storage and Gson sits alongside it. The repository combines both with FeeMapper and keeper
 * configuration. The fetch use case and the clearing fetcher consume that repository, and the
 * fetcher also consults the PSJ activation check. Each provider's lambda gets its dependencies by
 * invoking other providers, from this object or from the imported network, commons, logging,
 * keeper, session and installments modules.
 */
package com.mercadopago.android.isp.point.softpos.commons.fees.di

import com.quanerex.android.crab_di_android.core.module.CrabDiModule
import com.quanerex.android.mpoc.di.MpocCoreModule
import com.quanerex.android.mpoc.di.MpocKeeperModule
import com.quanerex.android.mpoc.di.MpocLoggingModule
import com.mercadopago.android.isp.point.commons.data.local.LocalStorageDataSource
import com.mercadopago.android.isp.point.softpos.commons.data.di.DataCrabModule
import com.mercadopago.android.isp.point.softpos.commons.di.CommonsModuleDI
import com.mercadopago.android.isp.point.softpos.commons.fees.data.ClearingProcessingFeesFetcherImpl
import com.mercadopago.android.isp.point.softpos.commons.fees.data.analytics.FeesFrictionAnalytics
import com.mercadopago.android.isp.point.softpos.commons.fees.data.datasource.CacheFeesDataSource
import com.mercadopago.android.isp.point.softpos.commons.fees.data.datasource.FeeCacheDataSource
import com.mercadopago.android.isp.point.softpos.commons.fees.data.datasource.FeeRemoteDataSource
import com.mercadopago.android.isp.point.softpos.commons.fees.data.datasource.FeeRemoteSource
import com.mercadopago.android.isp.point.softpos.commons.fees.data.mapper.FeeMapper
import com.mercadopago.android.isp.point.softpos.commons.fees.data.repository.FeesRepositoryImpl
import com.mercadopago.android.isp.point.softpos.commons.fees.data.service.FeesService
import com.mercadopago.android.isp.point.softpos.commons.fees.domain.ClearingProcessingFeesFetcher
import com.mercadopago.android.isp.point.softpos.commons.fees.domain.repository.FeesRepository
import com.mercadopago.android.isp.point.softpos.commons.fees.domain.usecase.FeesAwareInstallmentsUseCase
import com.mercadopago.android.isp.point.softpos.commons.fees.domain.usecase.FeesCalculationUseCase
import com.mercadopago.android.isp.point.softpos.commons.fees.domain.usecase.FetchProcessingFeesUseCase
import com.mercadopago.android.isp.point.softpos.commons.fees.domain.usecase.IsPsjFeesActiveUseCase
import com.mercadopago.android.isp.point.softpos.commons.installments.di.CommonsInstallmentsCrabModule
import com.mercadopago.android.isp.point.softpos.commons.utils.CommonUtils
import com.mercadopago.android.isp.point.softpos.di.module.data.CommonsRepositoryModule
import com.mercadopago.android.isp.point.softpos.di.module.network.NetworkModule
import com.mercadopago.payment.flow.fcu.utils.network.RetrofitClient

/**
 * Declared as an object, so other modules reach these providers directly, as this one does with
 * NetworkModule or MpocLoggingModule.
 */
object FeeCrabModule : CrabDiModule() {

    /**
     * Used only by cacheDataSource below, which wraps this local storage with Gson serialization.
     */
    val localStorageDataSource = factory<LocalStorageDataSource>(name = "") { LocalStorageDataSource() }

    /**
     * The service instance comes from RetrofitClient.createService rather than being constructed
     * here, so its HTTP setup follows that shared client.
     */
    val feesService = single<FeesService>(name = "") { RetrofitClient.createService(FeesService::class.java) }

    /**
     * Combines the Retrofit fee service with the shared network client and commons core; this is
     * the only network-facing fee source the repository receives.
     */
    val remoteDataSource = single<FeeRemoteSource>(name = "") {
        FeeRemoteDataSource(
            feeService = feesService(),
            networkClient = NetworkModule.networkClient(),
            commonsCore = CommonsModuleDI.commonsCore()
        )
    }

    /**
     * Uses the CommonUtils object itself rather than an injected instance, and pulls Gson from
     * DataCrabModule for serializing cached fees.
     */
    val cacheDataSource = factory<CacheFeesDataSource>(name = "") {
        FeeCacheDataSource(
            localStorageDatasource = localStorageDataSource(),
            gson = DataCrabModule.gson(),
            commonsCore = CommonsModuleDI.commonsCore(),
            loggerRepository = MpocLoggingModule.loggerRepository(),
            commonUtils = CommonUtils
        )
    }

    /**
     * Every fee consumer below goes through this repository. It receives both data sources and
     * FeeMapper, so remote and cached fees share one mapping path.
     */
    val processingFeeRepository = single<FeesRepository>(name = "") {
        FeesRepositoryImpl(
            remoteDataSource = remoteDataSource(),
            cacheDataSource = cacheDataSource(),
            mapper = FeeMapper,
            keeperConfigurationDataSource = MpocKeeperModule.keeperConfigurationDataSource(),
            loggerRepository = MpocLoggingModule.loggerRepository()
        )
    }

    /**
     * Combines the ignite repository with the session repository to decide whether PSJ fees apply.
     */
    val isPsjFeesActiveUseCase = factory<IsPsjFeesActiveUseCase>(name = "") {
        IsPsjFeesActiveUseCase(
            igniteRepository = MpocCoreModule.igniteRepository(),
            sessionRepository = CommonsRepositoryModule.sessionRepository()
        )
    }

    /**
     * Depends only on the payment session manager and is handed to fetchProcessingFeesUseCase for
     * reporting fee friction.
     */
    val feesFrictionAnalytics = factory<FeesFrictionAnalytics>(name = "") {
        FeesFrictionAnalytics(
            paymentSessionManager = CommonsRepositoryModule.paymentSessionManager()
        )
    }

    /**
     * Calls processingFeeRepository, so it shares that provider's repository with
     * clearingProcessingFeesFetcher rather than building its own data sources.
     */
    val fetchProcessingFeesUseCase = factory<FetchProcessingFeesUseCase>(name = "") {
        FetchProcessingFeesUseCase(
            feesRepository = processingFeeRepository(),
            sessionRepository = CommonsRepositoryModule.sessionRepository(),
            loggerRepository = MpocLoggingModule.loggerRepository(),
            feesFrictionAnalytics = feesFrictionAnalytics()
        )
    }

    /**
     * Receives both the fetch use case and the repository it wraps, plus the PSJ check.
     */
    val clearingProcessingFeesFetcher = factory<ClearingProcessingFeesFetcher>(name = "") {
        ClearingProcessingFeesFetcherImpl(
            fetchProcessingFeesUseCase = fetchProcessingFeesUseCase(),
            feesRepository = processingFeeRepository(),
            isPsjFeesActiveUseCase = isPsjFeesActiveUseCase()
        )
    }

    /**
     * The provider name differs from the type it supplies: FeesCalculationUseCase, built on the
     * installments module's getInstallmentsUseCase.
     */
    val getPsjInstallmentOptionsUseCase = factory<FeesCalculationUseCase>(name = "") {
        FeesCalculationUseCase(getInstallmentsUseCase = CommonsInstallmentsCrabModule.getInstallmentsUseCase())
    }

    /**
     * Constructed with no dependencies.
     */
    val feesAwareInstallmentsUseCase = factory<FeesAwareInstallmentsUseCase>(name = "") {
        FeesAwareInstallmentsUseCase()
    }
}
