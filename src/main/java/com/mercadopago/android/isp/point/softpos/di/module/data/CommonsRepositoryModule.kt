/*
 * Binds repository interfaces to concrete implementations inside one dependency module object, so
 * consumers ask for an interface and get the class chosen here. Each property calls single or
 * factory with an interface type argument and a provider lambda, and later lookups match on that
 * type argument, not on the implementation class. Providers fetch their collaborators with
 * dependencyDelegate(...).value or get(...), and several of these come from registrations in this
 * same object, such as the OperationRepository behind FlowStateRepository and
 * SoftposFlowRepository. The fetches sit inside the lambdas, so they happen when a provider runs,
 * not while its property is being initialized.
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
     * The provider gets migrationManager through get, which infers its type from the constructor
     * parameter. igniteInfra is read straight from InfraManager.igniteInfra instead of through the
     * container, unlike the other InfraManager lookups in this object.
     */
    val igniteRepository = single<OperationRepository>("") {
        OperationRepositorySP(
            migrationManager = get(""),
            igniteInfra = InfraManager.igniteInfra
        )
    }

    val flowStateRepository = single<FlowStateRepository>("") {
        // Wraps the OperationRepository registered just above, which is the same registration that
        // SoftposFlowRepository reads further down.
        FlowStateRepositorySP(dependencyDelegate<OperationRepository>("").value)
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
        PosRepositoryApi(flowApiManager = dependencyDelegate<FlowApiManager>("").value)
    }

    /**
     * Takes the UserRepository registration declared below it, which is PointOfSaleRepositoryMpos.
     * That lookup runs inside the lambda, not while this property is being initialized, so the
     * later position in the object does not matter here.
     */
    val pointOfSaleRepository = single<SettingsRepository>("") {
        PointOfSaleRepositoryApi(
            flowApiManager = dependencyDelegate<FlowApiManager>("").value,
            pointOfSaleRepositorySP = dependencyDelegate<UserRepository>("").value
        )
    }

    /**
     * This is the only registration under UserRepository. The class with the same name built in
     * the DeviceRepo provider is registered as DeviceRepo, so a UserRepository lookup returns
     * PointOfSaleRepositoryMpos.
     */
    val pointOfSaleRepositoryMpos = single<UserRepository>("") {
        PointOfSaleRepositoryMpos()
    }

    val prefixedAmountsRepository = single<PrefixedAmountsRepository>("") {
        PrefixedAmountsRepostoryApi(flowApiManager = dependencyDelegate<FlowApiManager>("").value)
    }

    val sellerRepository = single<StatusRepo>("") {
        SellerRepositoryApi(flowApiManager = dependencyDelegate<FlowApiManager>("").value)
    }

    val trafficRepository = single<TrafficRepository>("") {
        TrafficRepositoryApi(flowApiManager = dependencyDelegate<FlowApiManager>("").value)
    }

    /**
     * The ReceiptRepo implementation needs four collaborators. None of them is registered in this
     * object, and all are resolved only when this provider runs.
     */
    val integrationRepository = single<ReceiptRepo>("") {
        IntegrationRepository(
            connectivity = dependencyDelegate<Connectivity>("").value,
            flowApiManager = dependencyDelegate<FlowApiManager>("").value,
            apiManager2 = dependencyDelegate<ApiManager>("").value,
            infraManager = dependencyDelegate<InfraManager>("").value
        )
    }

    /**
     * Registered as LimitRepo with FlowApiManager alone. The PaymentRepo registration below builds
     * PaymentRepositoryApi again with more arguments, so the two interfaces are served by separate
     * providers.
     */
    val paymentRepository = single<LimitRepo>("") {
        PaymentRepositoryApi(flowApiManager = dependencyDelegate<FlowApiManager>("").value)
    }

    /**
     * The PixStatusStorage implementation pairs API access with a PixStatusCache taken from the
     * container.
     */
    val pixV2Repository = single<PixStatusStorage>("") {
        PixRepositoryApi(
            flowApiManager = dependencyDelegate<FlowApiManager>("").value,
            pixStatusCache = dependencyDelegate<PixStatusCache>("").value
        )
    }

    val ttpRepository = single<CardReaderRepository>("") {
        TtpRepository(
            cardReaderSdk = dependencyDelegate<CardReaderSdk>("").value,
            configurationRepository = dependencyDelegate<ConfigurationRepository>("").value
        )
    }

    val chooserRepository = single<CashRepository>("") {
        CashRepositorySP()
    }

    val paymentHistoryRepository = single<TerminalRepo>("") {
        TerminalRepositorySP()
    }

    /**
     * The property is private, but adviceRepository reaches this registration through its
     * AdviceDataSource lookup, not through the property. It reads SharedPreferences from the
     * container.
     */
    private val localAdviceDataSource = single<AdviceDataSource>("") {
        LocalAdviceDataSource(sharedPreferences = dependencyDelegate<SharedPreferences>("").value)
    }

    /**
     * Takes the AdviceDataSource registered just above, plus Context and four managers looked up
     * from the container.
     */
    val adviceRepository = single<PaymentRepo>("") {
        PaymentRepositoryApi(
            flowApiManager = dependencyDelegate<FlowApiManager>("").value,
            apiManager = dependencyDelegate<ApiManager>("").value,
            localAdviceDataSource = dependencyDelegate<AdviceDataSource>("").value,
            infraManager = dependencyDelegate<InfraManager>("").value,
            kycV3Manager = dependencyDelegate<KycV3Manager>("").value,
            context = dependencyDelegate<Context>("").value
        )
    }

    /**
     * Both the interface and the implementation are written with full package names because the
     * short name PaymentRepository already means the imported commons domain interface used by
     * flagRepositoryCommons. Three different PaymentRepository types appear in this object.
     */
    val paymentServiceRepository =
        single<com.mercadopago.payment.flow.fcu.domain.repositories.PaymentRepository>("") {
            com.mercadopago.android.isp.point.commons.data.repository.PaymentRepository(
                infraManager = dependencyDelegate<InfraManager>("").value,
                apiManager = dependencyDelegate<ApiManager>("").value,
                fcuApiManager = dependencyDelegate<FlowApiManager>("").value
            )
        }

    /**
     * Combines four registrations from this object (OperationRepository, UserRepo, SettingsRepo
     * and StatusRepo) with CardReaderSdk, MigrationManager and Connectivity, which are not
     * registered here. MigrationManager comes through dependencyDelegate here but through get in
     * the OperationRepository provider.
     */
    val softposFlowRepository = single<SoftposFlowRepository>("") {
        SoftposFlowRepositoryImpl(
            cardReaderSdk = dependencyDelegate<CardReaderSdk>("").value,
            igniteRepository = dependencyDelegate<OperationRepository>("").value,
            migrationManager = dependencyDelegate<MigrationManager>("").value,
            userRepository = dependencyDelegate<UserRepo>("").value,
            settingsRepository = dependencyDelegate<SettingsRepo>("").value,
            sellerRepository = dependencyDelegate<StatusRepo>("").value,
            connectivity = dependencyDelegate<Connectivity>("").value
        )
    }

    /**
     * PromotionsManagerApi is constructed inline instead of being looked up, so the container
     * never hands that instance to any other consumer.
     */
    val promotionsRepository = single<QrRepository>("") {
        PromotionsRepositoryImpl(PromotionsManagerApi())
    }

    /**
     * Written with its full package name even though the short name is imported. It is registered
     * as DeviceRepo, so UserRepository lookups such as the one in the SettingsRepository provider
     * never receive this instance.
     */
    val appUserRepository = single<DeviceRepo>("") {
        com.mercadopago.android.isp.point.commons.domain.repository.UserRepository(
            appUserManager = dependencyDelegate<AppUserManager>("").value,
            settingsManager = dependencyDelegate<SettingsManager>("").value,
            terminalProperties = dependencyDelegate<TerminalProperties>("").value
        )
    }

    val carouselDeviceRepository = single<CarouselRepository>("") {
        CarouselRepositoryApi(
            flowApiManager = dependencyDelegate<FlowApiManager>("").value
        )
    }

    val loyaltyRepository = single<LoyaltyRepository>("") {
        LoyaltyRepositoryImpl(dependencyDelegate<FlowApiManager>("").value)
    }

    val receiptRepository = single<ChargeRepository>("") {
        ReceiptRepositoryApi(dependencyDelegate<FlowApiManager>("").value)
    }

    val activityRepository = single<CongratsRepository>("") {
        CongratsRepositoryImpl(dependencyDelegate<ApiManager>("").value)
    }

    val notificationRepository = single<NotificationRepository>("") {
        NotificationRepositoryApi(dependencyDelegate<FlowApiManager>("").value)
    }

    /**
     * This and the two registrations after it use factory instead of single. It reads the
     * CoroutineTask registered at the end of this object.
     */
    val catalogRepository = factory<TransactionRepo>("") {
        CatalogRepository(
            flowApiManager = dependencyDelegate<FlowApiManager>("").value,
            dispatcherProvider = dependencyDelegate<CoroutineTask>("").value
        )
    }

    /**
     * Built from the same SharedPreferences lookup that LocalAdviceDataSource uses.
     */
    private val localStorageDataSource = factory<LocalStorageDataSource>("") {
        LocalStorageDataSource(sharedPreferences = dependencyDelegate<SharedPreferences>("").value)
    }

    val userStatusRepository = factory<DomainRepository>("") {
        DomainRepositoryApi(flowApiManager = dependencyDelegate<FlowApiManager>("").value)
    }

    /**
     * Declared last but consumed by the CatalogRepository provider above, whose lookup happens
     * only when that provider runs.
     */
    val dispatcherProvider = single<CoroutineTask>("") {
        DispatcherProviderImpl()
    }
}
