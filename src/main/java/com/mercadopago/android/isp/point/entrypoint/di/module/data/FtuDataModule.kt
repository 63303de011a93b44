package com.mercadopago.android.isp.point.entrypoint.di.module.data

import com.quanerex.android.crab_di_android.android.application.ApplicationContextResolver
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.mercadopago.android.isp.point.commons.data.repository.ChooserStateRepositoryImpl
import com.mercadopago.android.isp.point.entrypoint.di.module.analytics.FtuAnalyticsModule
import com.mercadopago.android.isp.point.entrypoint.di.module.network.NetworkModule
import com.mercadopago.android.isp.point.entrypoint.presentation.features.chooser.repositories.AssetSellSectionRepository
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.repository.softposflow.SoftPosFlowRepositoryImpl
import com.mercadopago.mpos.fcu.features.offlinedecline.MposOfflineDeclineRepository
import com.mercadopago.payment.flow.fcu.core.datasources.impls.LocalAdviceDataSource
import com.mercadopago.payment.flow.fcu.core.repositories.SessionInfoRepository
import com.mercadopago.payment.flow.fcu.core.repositories.impls.AdviceRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.repositories.impls.PaymentRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.repositories.impls.PosRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.repositories.impls.SellerFlowRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.repositories.impls.TicketRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.repositories.impls.VersionBlacklistRepositoryImpl
import com.mercadopago.payment.flow.fcu.domain.repositories.PaymentServicesRepositoryImpl
import com.mercadopago.payment.flow.fcu.module.utm.data.LocalTrafficRepository
import com.mercadopago.payment.flow.fcu.offlinedecline.data.mapper.OfflineDeclineMapperImpl
import com.mercadopago.payment.flow.fcu.offlinedecline.domain.actions.OfflineDeclineActionsImpl
import com.mercadopago.payment.flow.fcu.offlinedecline.domain.repository.OfflineDeclineRepository
import com.mercadopago.payment.flow.fcu.offlinedecline.domain.usecase.post.PostOfflineDeclineUseCaseImpl
import com.mercadopago.payment.flow.fcu.offlinedecline.domain.usecase.post.exception.DefaultOfflineDeclineAttributesValidator
import com.mercadopago.payment.flow.fcu.offlinedecline.domain.usecase.post.exception.generator.OfflineDeclineExceptionGenerator
import com.mercadopago.payment.flow.fcu.offlinedecline.domain.usecase.post.exception.generator.OfflineDeclineExceptionGeneratorImpl

object FtuDataModule : DependencyModule() {

    /**
     * Bound as OfflineDeclineRepository under the name "mposOffline". Lookups must use both that
     * type and that name to reach this binding.
     */
    private val mposOffline = factory<OfflineDeclineRepository>("mposOffline") {
        MposOfflineDeclineRepository(
            NetworkModule.networkHelper.get(),
            NetworkModule.offlineDeclineService.get(),
            OfflineDeclineMapperImpl(),
            CommonsRepositoryModule.deviceRepository.get()
        )
    }
    private val offlineDeclineExceptionGenerator = factory<OfflineDeclineExceptionGenerator> {
        OfflineDeclineExceptionGeneratorImpl(
            DefaultOfflineDeclineAttributesValidator()
        )
    }
    /**
     * Wires the private repository and exception generator above together with the shared crash
     * logger from CommonsDataModule.
     */
    private val posOfflineUseCase = factory {
        PostOfflineDeclineUseCaseImpl(
            mposOffline.get(),
            offlineDeclineExceptionGenerator.get(),
            CommonsDataModule.crashLogger.get()
        )
    }
    /**
     * This is the only public binding in the offline-decline chain. The three bindings above are
     * private, so other modules reach them only through this one.
     */
    val offlineDeclineActions = single {
        OfflineDeclineActionsImpl(posOfflineUseCase.get())
    }

    val chooserRepository = single { ChooserStateRepositoryImpl() }

    /**
     * sessionRepository is declared further down in this object. The lambda reads it only when it
     * runs, so this stays valid as long as the block is not run during the object's own
     * initialization.
     */
    val chooserOptionsRepository = single {
        // Fails fast with an IllegalStateException when no context is available, rather than
        // passing null into AssetSellSectionRepository.
        val context = ApplicationContextResolver.applicationContext(this)
            ?: throw IllegalStateException("Application context is null, you need to initialize the CrabDIConfigurator")
        AssetSellSectionRepository(
            context,
            sessionRepository.get()
        )
    }

    /**
     * chooserOptionsRepository and paymentRepository both take their session from this one
     * binding.
     */
    val sessionRepository = single { SessionInfoRepository() }

    val trafficRepository = single {
        LocalTrafficRepository(
            CommonsDataModule.dataSource.get()
        )
    }

    val sellerRepository = single {
        SellerFlowRepositoryImpl(
            CommonsDataModule.dataSource.get(),
            CommonsDataModule.gson.get()
        )
    }

    val flowRepository = single {
        VersionBlacklistRepositoryImpl(
            CommonsDataModule.dataSource.get(),
            CommonsDataModule.gson.get()
        )
    }

    val posRepository = single {
        PosRepositoryImpl(
            CommonsDataModule.dataSource.get(),
            CommonsDataModule.gson.get()
        )
    }

    /**
     * This is the only repository here backed by adviceDao instead of dataSource.
     */
    val adviceRepository = single {
        AdviceRepositoryImpl(
            LocalAdviceDataSource(
                CommonsDataModule.adviceDao.get()
            )
        )
    }

    val paymentHistoryRepository = single {
        TicketRepositoryImpl(
            CommonsDataModule.dataSource.get()
        )
    }

    /**
     * This repository needs both local storage (dataSource, gson) and the network (networkHelper,
     * paymentService).
     */
    val paymentRepository = single {
        PaymentRepositoryImpl(
            CommonsDataModule.dataSource.get(),
            CommonsDataModule.gson.get(),
            NetworkModule.networkHelper.get(),
            NetworkModule.paymentService.get(),
            sessionRepository.get()
        )
    }

    val paymentServiceRepository = single {
        PaymentServicesRepositoryImpl(
            NetworkModule.paymentAttemptService.get(),
            NetworkModule.paymentService.get(),
            NetworkModule.networkHelper.get(),
            FtuAnalyticsModule.paymentAnalytics.get(),
            CommonsDataModule.paymentLogger.get()
        )
    }

    val softposFlowRepository = single {
        SoftPosFlowRepositoryImpl(
            CommonsDataModule.dataSource.get()
        )
    }
}
