/*
 * Registers four repository bindings in a Koin-backed dependency container and exposes each one as
 * a property holding a DependencyDelegate. Each property's initializer does the same three steps.
 * It turns a create function into a factory that takes the resolver as its receiver. It adds a
 * Koin single definition under the repository class. It then returns a delegate keyed by that
 * class. All four registrations write into the shared dependencyModuleContainer, in declaration
 * order.
 */
package com.mercadopago.android.moneyout.commons.di

import com.quanerex.android.advertising.adn.data.datasource.remote.model.content.ReflectionHelper
import com.quanerex.android.crab_di_android.core.delegate.DependencyDelegate
import com.quanerex.android.crab_di_android.core.keys.DependencyKey
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.data.repository.ClabeFormRepository
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.data.CrowdingRepositoryImpl
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.DashboardItem
import com.mercadopago.android.moneyout.features.unifiedhub.transfer.TransferSessionRepository
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.ConfigRepositoryImpl
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.repositories.ConfigRepository
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.qualifier.StringQualifier
import org.koin.core.registry.ScopeRegistry

/**
 * As an object, its property initializers, and so all four registrations, run once, when
 * CommonsModule is first accessed.
 */
object CommonsModule : DependencyModule() {

    /**
     * Returns the concrete CrowdingRepositoryImpl typed as the DashboardItem interface, so the
     * binding is looked up by the interface.
     */
    internal fun createCrowdingRepository(resolver: DependencyResolver): DashboardItem {
        return CrowdingRepositoryImpl()
    }

    // Registers a singleton definition in the Koin module and exposes it through a delegate
    val crowdingRepository = run {
        // A reference to a one-argument function fits a receiver function type, so the resolver
        // becomes the receiver. Widening the result to Any? gives every registration the same
        // factory shape, and the cast inside single restores the type.
        val crowdingFactory: DependencyResolver.() -> Any? = ::createCrowdingRepository
        val container = dependencyModuleContainer
        // Inside the definition, the lambda's Koin scope and this container are wrapped into a
        // DependencyResolver that serves as the factory's receiver.
        container.addDefinition("", DashboardItem::class.java) {
            // Kind.Singleton: Koin reuses the first created instance for every later request.
            single<DashboardItem>(StringQualifier("")) { DependencyResolver(this, container).crowdingFactory() as DashboardItem }
        }
        // Built from the same name and class passed to addDefinition above; the property holds
        // this delegate, not the repository.
        DependencyDelegate(DependencyKey("", DashboardItem::class.java), this@CommonsModule)
    }

    /**
     * Builds a new instance on each call; reuse comes from the single definition that wraps it.
     */
    internal fun createTransferSessionRepository(resolver: DependencyResolver): TransferSessionRepository {
        return TransferSessionRepository()
    }

    val transferSessionRepository = run {
        val transferSessionFactory: DependencyResolver.() -> Any? = ::createTransferSessionRepository
        val container = dependencyModuleContainer
        container.addDefinition("", TransferSessionRepository::class.java) {
            // Kind.Singleton: Koin reuses the first created instance for every later request.
            single<TransferSessionRepository>(StringQualifier("")) { DependencyResolver(this, container).transferSessionFactory() as TransferSessionRepository }
        }
        DependencyDelegate(DependencyKey("", TransferSessionRepository::class.java), this@CommonsModule)
    }

    /**
     * Binds the ConfigRepository interface to ConfigRepositoryImpl.
     */
    internal fun createConfigRepository(resolver: DependencyResolver): ConfigRepository {
        return ConfigRepositoryImpl()
    }

    val configRepository = run {
        val configFactory: DependencyResolver.() -> Any? = ::createConfigRepository
        val container = dependencyModuleContainer
        container.addDefinition("", ConfigRepository::class.java) {
            // Kind.Singleton: Koin reuses the first created instance for every later request.
            single<ConfigRepository>(StringQualifier("")) { DependencyResolver(this, container).configFactory() as ConfigRepository }
        }
        DependencyDelegate(DependencyKey("", ConfigRepository::class.java), this@CommonsModule)
    }

    internal fun createClabeFormRepository(resolver: DependencyResolver): ClabeFormRepository {
        return ClabeFormRepository()
    }

    /**
     * Follows the same registration steps as crowdingRepository, keyed by ClabeFormRepository.
     */
    val clabeFormRepository = run {
        val clabeFormFactory: DependencyResolver.() -> Any? = ::createClabeFormRepository
        val container = dependencyModuleContainer
        container.addDefinition("", ClabeFormRepository::class.java) {
            // Kind.Singleton: Koin reuses the first created instance for every later request.
            single<ClabeFormRepository>(StringQualifier("")) { DependencyResolver(this, container).clabeFormFactory() as ClabeFormRepository }
        }
        DependencyDelegate(DependencyKey("", ClabeFormRepository::class.java), this@CommonsModule)
    }

}
