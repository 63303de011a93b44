/*
 * Declares the point-of-sale dependencies as factory definitions in a dependency container, and
 * wires them in layers. Repositories are built from network and data-source dependencies resolved
 * from SoftposCoreModule and SoftposNetworkModule. Use cases are built over those repositories,
 * and PosUseCase, StorePosModel and PosInteractor sit on top of both. Each property calls the
 * private dependency helper, which adds a Koin factory definition to the shared container and
 * returns a delegate keyed by the declared type. Each factory lambda is only captured at
 * declaration and runs when that definition is resolved.
 */
package com.mercadopago.android.isp.point.softpos.di.module.features

import com.google.gson.Gson
import com.quanerex.android.advertising.adn.data.datasource.remote.model.content.ReflectionHelper
import com.quanerex.android.crab_di_android.core.delegate.DependencyDelegate
import com.quanerex.android.crab_di_android.core.keys.DependencyKey
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.isp.point.commons.data.repository.DefaultStoreRepository
import com.mercadopago.android.isp.point.commons.domain.ignite.IgniteUseCase
import com.mercadopago.android.isp.point.commons.domain.repository.UserRepository
import com.mercadopago.android.isp.point.commons.domain.usecase.pos.CreateDefaultStoreUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.pos.GetStoreFromPosUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.pos.GetStoresUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.pos.OpenPosUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.pos.PosUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.pos.TogglePosCashManagementUseCase
import com.mercadopago.android.isp.point.commons.presentation.features.pos.model.PosInteractor
import com.mercadopago.android.isp.point.softpos.di.module.commons.SoftposCoreModule
import com.mercadopago.android.isp.point.softpos.di.module.commons.SoftposNetworkModule
import com.mercadopago.android.isp.point.softpos.di.module.commons.SoftposRepositoryModule
import com.mercadopago.payment.flow.fcu.core.datasources.AdviceDataSourceFactory
import com.mercadopago.payment.flow.fcu.core.model.SellerModel
import com.mercadopago.payment.flow.fcu.core.repositories.impls.PosRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.repositories.impls.ReceiptRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.ReceiptRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SellerRepository
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SettingsRepo
import com.mercadopago.payment.flow.fcu.domain.repositories.PointOfSaleRepositoryImpl
import com.mercadopago.payment.flow.fcu.domain.repositories.SettingsRepository
import com.mercadopago.payment.flow.fcu.pdv.model.StorePosModel
import com.mercadopago.payment.flow.fcu.pdv.services.PosShiftApi
import com.mercadopago.payment.flow.fcu.utils.network.NetworkHelper
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Definition
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier
import org.koin.core.registry.ScopeRegistry

object SoftposPosModule : DependencyModule() {
    /**
     * The `as SettingsRepo` cast fixes the reified T, so this definition is registered and keyed
     * under SettingsRepo rather than PosRepositoryImpl, and it must be resolved through that
     * interface.
     */
    val posRepository = dependency { PosRepositoryImpl(SoftposCoreModule.dataSource.resolve() as AdviceDataSourceFactory, SoftposCoreModule.gson.resolve() as Gson) as SettingsRepo }

    val pointOfSaleRepository = dependency {
        val pointOfSaleService = SoftposNetworkModule.pointOfSaleService.resolve() as PosShiftApi
        val networkHelper = SoftposNetworkModule.networkHelper.resolve() as NetworkHelper
        PointOfSaleRepositoryImpl(networkHelper, pointOfSaleService) as SettingsRepository
    }

    /**
     * Built from the same two network dependencies as pointOfSaleRepository but cast to
     * UserRepository, so the two definitions get different type keys even though both carry an
     * empty name.
     */
    val pointOfSaleRepositoryMpos = dependency { DefaultStoreRepository(SoftposNetworkModule.pointOfSaleService.resolve() as PosShiftApi, SoftposNetworkModule.networkHelper.resolve() as NetworkHelper) as UserRepository }

    val integrationRepository = dependency { ReceiptRepositoryImpl(SoftposCoreModule.dataSource.resolve() as AdviceDataSourceFactory) as ReceiptRepo }

    /**
     * Dependencies are resolved inside the lambda, so they are obtained each time this use case is
     * built, not when the module object is initialized.
     */
    val getStoreFromPosUseCase = dependency { GetStoreFromPosUseCase(pointOfSaleRepositoryMpos.resolve() as UserRepository, posRepository.resolve() as SettingsRepo) }

    val createDefaultStoreUseCase = dependency { CreateDefaultStoreUseCase(pointOfSaleRepositoryMpos.resolve() as UserRepository) }

    val togglePosCashManagement = dependency{TogglePosCashManagementUseCase(pointOfSaleRepositoryMpos.resolve() as UserRepository)}

    val getStoresUseCase = dependency{GetStoresUseCase(pointOfSaleRepositoryMpos.resolve() as UserRepository)}

    val openPosUseCase = dependency{OpenPosUseCase(pointOfSaleRepositoryMpos.resolve() as UserRepository)}

    /**
     * Each of the five nested use cases resolves pointOfSaleRepositoryMpos on its own, and
     * GetStoreFromPosUseCase also resolves posRepository, so one PosUseCase triggers six
     * repository resolutions.
     */
    val posUseCase = dependency { PosUseCase(getStoreFromPosUseCase.resolve() as GetStoreFromPosUseCase, createDefaultStoreUseCase.resolve() as CreateDefaultStoreUseCase, togglePosCashManagement.resolve() as TogglePosCashManagementUseCase, getStoresUseCase.resolve() as GetStoresUseCase, openPosUseCase.resolve() as OpenPosUseCase) }

    /**
     * Mixes repositories from two layers: SettingsRepo and SettingsRepository from this module,
     * and SessionInfoSource from SoftposRepositoryModule.
     */
    val storePosModel = dependency {
        StorePosModel(posRepository.resolve() as SettingsRepo, SoftposRepositoryModule.sessionRepository.resolve() as SessionInfoSource, pointOfSaleRepository.resolve() as SettingsRepository)
    }

    /**
     * No cast is applied, so T is inferred as PosInteractor and that concrete class is the lookup
     * key.
     */
    val openPosModel = dependency {
        PosInteractor(posRepository.resolve() as SettingsRepo, posUseCase.resolve() as PosUseCase, SoftposCoreModule.getInitiativeUseCase.resolve() as IgniteUseCase)
    }

    val cartModel = dependency { SellerModel(SoftposRepositoryModule.sellerRepository.resolve() as SellerRepository) }

    // Registers a Koin factory definition for T in the module container and returns a delegate keyed by T.
    @Suppress("UNCHECKED_CAST")
    private inline fun <reified T : Any> dependency(noinline factory: DependencyResolver.() -> T): DependencyDelegate {
        // The same Class object goes to addDefinition and to the DependencyKey returned below,
        // which pairs the delegate with this definition.
        val type = T::class.java
        val container = dependencyModuleContainer
        // The registration lambda receives a Koin Module from the container and runs at a time the
        // container chooses, not here.
        container.addDefinition("", type) { module: Module ->
            val qualifier = StringQualifier("")
            // Each invocation creates a new DependencyResolver over the same container, which is
            // what lets the factory bodies above call resolve on other definitions.
            val definition: Definition<T> = { factory(DependencyResolver(container)) }
            val scopeQualifier = ScopeRegistry.rootScopeQualifier
            // A Factory kind makes Koin build a new instance on every request instead of caching a
            // single one.
            val kind = Kind.Factory
            val secondaryTypes = emptyList<kotlin.reflect.KClass<*>>()
            // The BeanDefinition uses the root scope, an empty string qualifier and no secondary
            // types, so lookups can only match on T itself.
            val instanceFactory = ReflectionHelper.registerFactory(
                BeanDefinition(scopeQualifier, T::class, qualifier, definition, kind, secondaryTypes),
                module
            )
            // The container receives the module together with the registered instance factory.
            Pair(module, instanceFactory)
        }
        // The key uses the same empty name as addDefinition. The unchecked cast, suppressed above,
        // widens Class<T> to Class<Any> to fit DependencyKey.
        return DependencyDelegate(DependencyKey("", type as Class<Any>), this)
    }
}
