/*
 * Wires the softpos data layer into the dependency container. Each property is one registration
 * that maps an interface to a concrete repository or data source, built inside a lambda that
 * fetches its own collaborators with get. Every registration and every lookup here uses the empty
 * key, so bindings differ only by type. Most entries are API repositories built on FlowApiManager,
 * and several local ones take no arguments. Some bindings feed others in this object, such as
 * OperationRepository feeding the flow state and softpos flow repositories. All but three entries
 * use single; the catalog, local storage and domain repositories use factory.
 */
package com.mercadopago.android.isp.point.softpos.di.module.data

import android.content.Context
import android.content.SharedPreferences
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.mercadopago.android.isp.point.commons.data.local.LocalStorageDataSource
import com.mercadopago.android.isp.point.commons.data.repository.CashRepository
import com.mercadopago.android.isp.point.commons.domain.repository.OperationRepository
import com.mercadopago.android.isp.point.commons.domain.repository.PaymentRepository
import com.mercadopago.android.isp.point.commons.domain.repository.UserRepository
import com.mercadopago.android.isp.point.softpos.sdk.commons.domain.repository.DomainRepository
import com.mercadopago.android.isp.point.softpos.sdk.ttp.data.repository.cardreader.CardReaderRepository
import com.mercadopago.android.isp.point.softpos.sdk.ttp.data.repository.carousel.CarouselRepository
import com.mercadopago.android.isp.point.softpos.sdk.ttp.data.repository.prefixedamount.PrefixedAmountsRepository
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.repository.nfc.NfcRepository
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.repository.softposflow.SoftposFlowRepository
import com.mercadopago.payment.flow.fcu.core.datasources.AdviceDataSource
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.DeviceRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.LimitRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.PaymentRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.ReceiptRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SettingsRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.StatusRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.TerminalRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.TransactionRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.UserRepo
import com.mercadopago.payment.flow.fcu.domain.repositories.ChargeRepository
import com.mercadopago.payment.flow.fcu.domain.repositories.LoyaltyRepository
import com.mercadopago.payment.flow.fcu.domain.repositories.NotificationRepository
import com.mercadopago.payment.flow.fcu.domain.repositories.QrRepository
import com.mercadopago.payment.flow.fcu.domain.repositories.SettingsRepository
import com.mercadopago.payment.flow.fcu.domain.repositories.payment.congrats.CongratsRepository
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.module.pix.PixStatusStorage
import com.mercadopago.payment.flow.fcu.module.utm.model.TrafficRepository
import com.mercadopago.payment.flow.fcu.utils.coroutines.CoroutineTask

/**
 * Registers the shared repositories and data sources, each under the empty key,
 * and exposes the delegate that resolves each of them.
 */
internal object CommonsRepositoryModule : DependencyModule() {

    val sessionRepository = single<SessionInfoSource>("") {
        SessionInfoSourceSP()
    }

    /**
     * The type of migrationManager is inferred from the constructor parameter. igniteInfra is read
     * straight from InfraManager rather than resolved through the container.
     */
    val igniteRepository = single<OperationRepository>("") {
        OperationRepositorySP(
            migrationManager = get(""),
            igniteInfra = InfraManager.igniteInfra
        )
    }

    /**
     * Resolves the OperationRepository registered just above, so both reach the same binding under
     * the empty key.
     */
    val flowStateRepository = single<FlowStateRepository>("") {
        FlowStateRepositorySP(get<OperationRepository>(""))
    }

    val flagRepositoryCommons = single<PaymentRepository>("") {
        PaymentRepositorySP()
    }

    val localNfcPositionRepository = single<NfcRepository>("") {
        LocalPositionRepository()
    }

    val flowRepository = single<UserRepo>("") {
        UserRepositorySP()
    }

    val posRepository = single<SettingsRepo>("") {
        PosRepositoryApi(flowApiManager = get<FlowApiManager>(""))
    }

    /**
     * pointOfSaleRepositorySP is filled from the UserRepository binding declared below, which
     * builds PointOfSaleRepositoryMpos.
     */
    val pointOfSaleRepository = single<SettingsRepository>("") {
        PointOfSaleRepositoryApi(
            flowApiManager = get<FlowApiManager>(""),
            pointOfSaleRepositorySP = get<UserRepository>("")
        )
    }

    val pointOfSaleRepositoryMpos = single<UserRepository>("") {
        PointOfSaleRepositoryMpos()
    }

    val prefixedAmountsRepository = single<PrefixedAmountsRepository>("") {
        PrefixedAmountsRepostoryApi(flowApiManager = get<FlowApiManager>(""))
    }

    val sellerRepository = single<StatusRepo>("") {
        SellerRepositoryApi(flowApiManager = get<FlowApiManager>(""))
    }

    val trafficRepository = single<TrafficRepository>("") {
        TrafficRepositoryApi(flowApiManager = get<FlowApiManager>(""))
    }

    /**
     * Unlike the other API repositories, this one also takes Connectivity, ApiManager and
     * InfraManager, and none of these are registered in this object.
     */
    val integrationRepository = single<ReceiptRepo>("") {
        IntegrationRepository(
            connectivity = get<Connectivity>(""),
            flowApiManager = get<FlowApiManager>(""),
            apiManager2 = get<ApiManager>(""),
            infraManager = get<InfraManager>("")
        )
    }

    /**
     * Bound as LimitRepo with only FlowApiManager. The PaymentRepositoryApi built for PaymentRepo
     * further down takes six arguments, and each binding is resolved by its own interface type.
     */
    val paymentRepository = single<LimitRepo>("") {
        PaymentRepositoryApi(flowApiManager = get<FlowApiManager>(""))
    }

    /**
     * PixStatusCache is not registered in this object, so it has to be bound elsewhere before this
     * lambda can be run.
     */
    val pixV2Repository = single<PixStatusStorage>("") {
        PixRepositoryApi(
            flowApiManager = get<FlowApiManager>(""),
            pixStatusCache = get<PixStatusCache>("")
        )
    }

    /**
     * CardReaderSdk and ConfigurationRepository come from outside this object. The same
     * CardReaderSdk lookup also feeds softposFlowRepository.
     */
    val ttpRepository = single<CardReaderRepository>("") {
        TtpRepository(
            cardReaderSdk = get<CardReaderSdk>(""),
            configurationRepository = get<ConfigurationRepository>("")
        )
    }

    val chooserRepository = single<CashRepository>("") {
        CashRepositorySP()
    }

    val paymentHistoryRepository = single<TerminalRepo>("") {
        TerminalRepositorySP()
    }

    /**
     * Private, so other code reaches it only by resolving AdviceDataSource, as adviceRepository
     * does. It is built on the SharedPreferences binding.
     */
    private val localAdviceDataSource = single<AdviceDataSource>("") {
        LocalAdviceDataSource(sharedPreferences = get<SharedPreferences>(""))
    }

    val adviceRepository = single<PaymentRepo>("") {
        PaymentRepositoryApi(
            flowApiManager = get<FlowApiManager>(""),
            apiManager = get<ApiManager>(""),
            localAdviceDataSource = get<AdviceDataSource>(""),
            infraManager = get<InfraManager>(""),
            kycV3Manager = get<KycV3Manager>(""),
            context = get<Context>("")
        )
    }

    /**
     * Fully qualified names are needed here because the imported PaymentRepository is the commons
     * domain interface, which is bound to PaymentRepositorySP above. This entry binds the commons
     * data class to the payment flow domain interface.
     */
    val paymentServiceRepository =
        single<com.mercadopago.payment.flow.fcu.domain.repositories.PaymentRepository>("") {
            com.mercadopago.android.isp.point.commons.data.repository.PaymentRepository(
                infraManager = get<InfraManager>(""),
                apiManager = get<ApiManager>(""),
                fcuApiManager = get<FlowApiManager>("")
            )
        }

    /**
     * Combines the OperationRepository, UserRepo, SettingsRepo and StatusRepo bindings from this
     * object with CardReaderSdk, MigrationManager and Connectivity, which are bound elsewhere.
     */
    val softposFlowRepository = single<SoftposFlowRepository>("") {
        SoftposFlowRepositoryImpl(
            cardReaderSdk = get<CardReaderSdk>(""),
            igniteRepository = get<OperationRepository>(""),
            migrationManager = get<MigrationManager>(""),
            userRepository = get<UserRepo>(""),
            settingsRepository = get<SettingsRepo>(""),
            sellerRepository = get<StatusRepo>(""),
            connectivity = get<Connectivity>("")
        )
    }

    /**
     * PromotionsManagerApi is constructed inline, so it is not shared through the container.
     */
    val promotionsRepository = single<QrRepository>("") {
        PromotionsRepositoryImpl(PromotionsManagerApi())
    }

    /**
     * The imported UserRepository type, whose binding above builds PointOfSaleRepositoryMpos, is
     * constructed directly here with three managers and exposed as DeviceRepo.
     */
    val appUserRepository = single<DeviceRepo>("") {
        com.mercadopago.android.isp.point.commons.domain.repository.UserRepository(
            appUserManager = get<AppUserManager>(""),
            settingsManager = get<SettingsManager>(""),
            terminalProperties = get<TerminalProperties>("")
        )
    }

    val carouselDeviceRepository = single<CarouselRepository>("") {
        CarouselRepositoryApi(
            flowApiManager = get<FlowApiManager>("")
        )
    }

    val loyaltyRepository = single<LoyaltyRepository>("") {
        LoyaltyRepositoryImpl(get<FlowApiManager>(""))
    }

    val receiptRepository = single<ChargeRepository>("") {
        ReceiptRepositoryApi(get<FlowApiManager>(""))
    }

    val activityRepository = single<CongratsRepository>("") {
        CongratsRepositoryImpl(get<ApiManager>(""))
    }

    val notificationRepository = single<NotificationRepository>("") {
        NotificationRepositoryApi(get<FlowApiManager>(""))
    }

    /**
     * Registered with factory rather than single. Its CoroutineTask comes from the
     * dispatcherProvider binding at the end of this object.
     */
    val catalogRepository = factory<TransactionRepo>("") {
        CatalogRepository(
            flowApiManager = get<FlowApiManager>(""),
            dispatcherProvider = get<CoroutineTask>("")
        )
    }

    /**
     * Private and registered with factory. No other registration in this object resolves
     * LocalStorageDataSource.
     */
    private val localStorageDataSource = factory<LocalStorageDataSource>("") {
        LocalStorageDataSource(sharedPreferences = get<SharedPreferences>(""))
    }

    /**
     * Registered with factory like the catalog repository, and built on FlowApiManager alone.
     */
    val userStatusRepository = factory<DomainRepository>("") {
        DomainRepositoryApi(flowApiManager = get<FlowApiManager>(""))
    }

    /**
     * Supplies the CoroutineTask that catalogRepository resolves as its dispatcherProvider.
     */
    val dispatcherProvider = single<CoroutineTask>("") {
        DispatcherProviderImpl()
    }
}
