/*
 * Builds dependency objects on demand, with each factory instance fixed to one product by the
 * index it is constructed with. Indexes 0 to 9 build use cases directly and fetch each constructor
 * argument from ServiceLocator by class. Indexes 10 and up pass the incoming DependencyResolver to
 * provider functions of the analytics, commons and FTU modules. Some products depend on others in
 * the same table: the POS aggregate at 6 resolves the types built at 0 to 5, and the payment use
 * case at 7 resolves the router use case built at 9. DI modules register an instance by handing it
 * to a container binder.
 */
package com.mercadopago.android.isp.point.entrypoint.di.module

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.isp.point.commons.contracts.flow.FlowIdentifiable
import com.mercadopago.android.isp.point.commons.domain.usecase.compliance.ComplianceUseCase
import com.mercadopago.android.isp.point.entrypoint.di.module.analytics.FtuAnalyticsModule
import com.mercadopago.android.isp.point.entrypoint.di.module.data.CommonsDataModule
import com.mercadopago.android.isp.point.entrypoint.di.module.data.CommonsRepositoryModule
import com.mercadopago.android.isp.point.entrypoint.di.module.data.FtuDataModule
import com.mercadopago.android.isp.point.entrypoint.domain.usecase.router.RouterUseCase
import com.mercadopago.android.isp.point.entrypoint.domain.usecase.shield.SellerRepositoryUseCase
import com.mercadopago.android.isp.point.entrypoint.presentation.features.payment.PaymentUseCase
import com.mercadopago.mpos.fcu.domain.repositories.HistoryRepository
import com.mercadopago.mpos.fcu.domain.usecases.pos.CreateDefaultStoreUseCase
import com.mercadopago.mpos.fcu.domain.usecases.pos.GetStoreFromPosUseCase
import com.mercadopago.mpos.fcu.domain.usecases.pos.GetStoreFromServerUseCase
import com.mercadopago.mpos.fcu.domain.usecases.pos.GetStoresUseCase
import com.mercadopago.mpos.fcu.domain.usecases.pos.OpenPosUseCase
import com.mercadopago.mpos.fcu.domain.usecases.pos.PosUseCase
import com.mercadopago.mpos.fcu.domain.usecases.pos.TogglePosCashManagementUseCase
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SettingsRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.StatusRepo
import com.mercadopago.payment.flow.fcu.di.ModuleParams
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.module.onboarding.model.OnboardingStateModel
import com.mercadopago.payment.flow.fcu.module.version_blacklist.model.BlacklistScreenInformationProvider
import com.mercadopago.payment.flow.fcu.pdv.model.StorePosModel

/**
 * Dependency factory whose product is picked by [definitionIndex]: indexes 0 to 9 take
 * [ModuleParams], every other index takes a [DependencyResolver].
 */
class DiProviderFactory(@JvmField val definitionIndex: Int) : (Any?) -> Any? {

    /**
     * The index is read on every call, so one instance always yields the same kind of object.
     * Indexes 0 to 9 construct a new use case on each call. What indexes 10 and up return is up to
     * the module functions.
     */
    override fun invoke(param: Any?): Any? {
        return when (definitionIndex) {
            0 -> {
                // The cast only checks the argument: it throws if param is null or not a
                // ModuleParams. The value is not used afterwards, but callers of indexes 0 to 9
                // must still pass a ModuleParams.
                param as ModuleParams
                // Each dependency is looked up by its class with a null second argument and cast
                // to that class. A null or mistyped result makes the cast throw here.
                val historyRepository = ServiceLocator.resolve(HistoryRepository::class.java, null) as HistoryRepository
                val settingsRepo = ServiceLocator.resolve(SettingsRepo::class.java, null) as SettingsRepo
                GetStoreFromPosUseCase(historyRepository, settingsRepo)
            }
            1 -> {
                param as ModuleParams
                val historyRepository = ServiceLocator.resolve(HistoryRepository::class.java, null) as HistoryRepository
                val settingsRepo = ServiceLocator.resolve(SettingsRepo::class.java, null) as SettingsRepo
                // Uses the same two repositories, in the same order, as index 0; only the use case
                // class differs.
                GetStoreFromServerUseCase(historyRepository, settingsRepo)
            }
            2 -> {
                param as ModuleParams
                // Indexes 2 to 5 each need only the HistoryRepository.
                CreateDefaultStoreUseCase(ServiceLocator.resolve(HistoryRepository::class.java, null) as HistoryRepository)
            }
            3 -> {
                param as ModuleParams
                TogglePosCashManagementUseCase(ServiceLocator.resolve(HistoryRepository::class.java, null) as HistoryRepository)
            }
            4 -> {
                param as ModuleParams
                GetStoresUseCase(ServiceLocator.resolve(HistoryRepository::class.java, null) as HistoryRepository)
            }
            5 -> {
                param as ModuleParams
                OpenPosUseCase(ServiceLocator.resolve(HistoryRepository::class.java, null) as HistoryRepository)
            }
            6 -> {
                param as ModuleParams
                // Composes the five store and POS use cases. Each one is resolved from
                // ServiceLocator rather than built here, so the types that indexes 0 to 5 build
                // must be resolvable when index 6 runs.
                PosUseCase(
                    ServiceLocator.resolve(GetStoreFromPosUseCase::class.java, null) as GetStoreFromPosUseCase,
                    ServiceLocator.resolve(CreateDefaultStoreUseCase::class.java, null) as CreateDefaultStoreUseCase,
                    ServiceLocator.resolve(TogglePosCashManagementUseCase::class.java, null) as TogglePosCashManagementUseCase,
                    ServiceLocator.resolve(GetStoresUseCase::class.java, null) as GetStoresUseCase,
                    ServiceLocator.resolve(OpenPosUseCase::class.java, null) as OpenPosUseCase
                )
            }
            7 -> {
                param as ModuleParams
                // Needs RouterUseCase, which ShieldRouterDiModule binds to index 9, so that
                // binding must be resolvable before a PaymentUseCase is requested.
                PaymentUseCase(
                    ServiceLocator.resolve(RouterUseCase::class.java, null) as RouterUseCase,
                    ServiceLocator.resolve(OnboardingStateModel::class.java, null) as OnboardingStateModel,
                    ServiceLocator.resolve(BlacklistScreenInformationProvider::class.java, null) as BlacklistScreenInformationProvider
                )
            }
            8 -> {
                param as ModuleParams
                // Wraps only the StatusRepo.
                SellerRepositoryUseCase(ServiceLocator.resolve(StatusRepo::class.java, null) as StatusRepo)
            }
            9 -> {
                param as ModuleParams
                RouterUseCase(
                    ServiceLocator.resolve(FlowIdentifiable::class.java, null) as FlowIdentifiable,
                    ServiceLocator.resolve(ComplianceUseCase::class.java, null) as ComplianceUseCase,
                    ServiceLocator.resolve(StorePosModel::class.java, null) as StorePosModel
                )
            }
            // From here on, param must be a DependencyResolver rather than ModuleParams. It is
            // passed straight to the module function.
            10 -> FtuAnalyticsModule.provideAnalyticsTracker(param as DependencyResolver)
            11 -> FtuAnalyticsModule.provideAnalyticsHelper(param as DependencyResolver)
            12 -> FtuAnalyticsModule.provideAnalyticsRepository(param as DependencyResolver)
            // Indexes 13 to 18 map to CommonsDataModule, 19 and 20 to CommonsRepositoryModule, and
            // 21 onward to FtuDataModule.
            13 -> CommonsDataModule.provideCommonsApi(param as DependencyResolver)
            14 -> CommonsDataModule.provideCommonsService(param as DependencyResolver)
            15 -> CommonsDataModule.provideCommonsDataSource(param as DependencyResolver)
            16 -> CommonsDataModule.provideCommonsCache(param as DependencyResolver)
            17 -> CommonsDataModule.provideCommonsMapper(param as DependencyResolver)
            18 -> CommonsDataModule.provideCommonsClient(param as DependencyResolver)
            19 -> CommonsRepositoryModule.provideCommonsRepository(param as DependencyResolver)
            20 -> CommonsRepositoryModule.provideCommonsLocalRepository(param as DependencyResolver)
            21 -> FtuDataModule.provideFtuApi(param as DependencyResolver)
            22 -> FtuDataModule.provideFtuService(param as DependencyResolver)
            23 -> FtuDataModule.provideFtuRemoteDataSource(param as DependencyResolver)
            24 -> FtuDataModule.provideFtuLocalDataSource(param as DependencyResolver)
            25 -> FtuDataModule.provideFtuRepository(param as DependencyResolver)
            26 -> FtuDataModule.provideFtuMapper(param as DependencyResolver)
            27 -> FtuDataModule.provideFtuPreferences(param as DependencyResolver)
            // Any index not matched above, such as 29, 42 or a negative number, falls to the else
            // branch and yields the FTU client. An out-of-range index therefore never fails by
            // itself; only the resolver cast can throw.
            28 -> FtuDataModule.provideFtuCache(param as DependencyResolver)
            else -> FtuDataModule.provideFtuClient(param as DependencyResolver)
        }
    }
}
