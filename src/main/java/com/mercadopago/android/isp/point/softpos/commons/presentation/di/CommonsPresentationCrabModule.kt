/*
 * Registers presentation-layer mappers, a flow navigator and an error navigation event bus in this
 * module's dependency container, and hands out a delegate for each. Each property's run block
 * executes while the object initializes, in declaration order, adding a definition and then
 * returning its delegate. Definitions that need inputs fetch them through other modules' delegates
 * only when the definition is first resolved, not at registration. The error mapper and event bus
 * are registered with single, and the other two with factory.
 */
package com.mercadopago.android.isp.point.softpos.commons.presentation.di

import com.quanerex.android.crab_di_android.core.delegate.DependencyDelegate
import com.quanerex.android.crab_di_android.core.keys.DependencyKey
import com.quanerex.android.crab_di_android.core.module.CrabDiModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.isp.point.softpos.commons.data.di.CommonDataCrabModule
import com.mercadopago.android.isp.point.softpos.commons.data.repository.sitesettings.SiteSettingsRepositoryImpl
import com.mercadopago.android.isp.point.softpos.commons.domain.repository.SiteSettingsRepository
import com.mercadopago.android.isp.point.softpos.commons.mapper.ErrorMapper
import com.mercadopago.android.isp.point.softpos.commons.presentation.error.ErrorModalMapperImpl
import com.mercadopago.android.isp.point.softpos.commons.presentation.error.FrictionAnalyticsMapper
import com.mercadopago.android.isp.point.softpos.commons.presentation.navigation.ErrorNavigationChainEventBus
import com.mercadopago.android.isp.point.softpos.commons.presentation.navigation.ErrorNavigationChainEventBusImpl
import com.mercadopago.android.isp.point.softpos.commons.presentation.navigation.FlowNavigator
import com.mercadopago.android.isp.point.softpos.commons.presentation.navigation.FlowNavigatorImpl
import com.mercadopago.android.isp.point.softpos.core.flowengine.di.TtpFlowEngineModuleV2
import com.mercadopago.android.isp.point.softpos.core.flowengine.domain.model.FlowDependencies
import com.mercadopago.android.isp.point.softpos.di.module.data.CommonsRepositoryModule
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionRepository2
import org.koin.core.qualifier.StringQualifier

// Each definition is registered in the module's container and exposed through a delegate keyed by its type.
object CommonsPresentationCrabModule : CrabDiModule() {

    /**
     * The unchecked cast suppressed here is the widening of the class to Class<Any> when building
     * the key.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val errorModalMapper: DependencyDelegate = run {
        // Both inputs come from other modules' delegates and are cast to concrete types. A
        // differently typed registration there throws ClassCastException on resolution. The site
        // settings repository is the repository property of the implementation, not the registered
        // object itself.
        val definition: DependencyResolver.() -> ErrorMapper = {
            val siteSettingsRepository: SiteSettingsRepository =
                (CommonDataCrabModule.siteSettingsRepository.get() as SiteSettingsRepositoryImpl).repository
            val sessionRepository = CommonsRepositoryModule.sessionRepository.get() as SessionRepository2
            ErrorModalMapperImpl(
                siteSettingsRepository = siteSettingsRepository,
                sessionRepository = sessionRepository
            )
        }
        val container = dependencyModuleContainer
        container.addDefinition("", ErrorMapper::class.java) {
            // With single, Koin builds the mapper once, on first resolution, and reuses that
            // instance afterwards.
            single<ErrorMapper>(StringQualifier("")) { definition(DependencyResolver(container)) }
        }
        // The key repeats the name string and class passed to addDefinition above.
        DependencyDelegate(DependencyKey("", ErrorMapper::class.java as Class<Any>), this)
    }

    @Suppress("UNCHECKED_CAST")
    @JvmField
    val frictionAnalyticsMapper: DependencyDelegate = run {
        // This definition needs no other dependencies, so its resolver receiver goes unused.
        val definition: DependencyResolver.() -> FrictionAnalyticsMapper = {
            FrictionAnalyticsMapper()
        }
        val container = dependencyModuleContainer
        container.addDefinition("", FrictionAnalyticsMapper::class.java) {
            // With factory, every resolution builds a new mapper instance.
            factory<FrictionAnalyticsMapper>(StringQualifier("")) { definition(DependencyResolver(container)) }
        }
        DependencyDelegate(DependencyKey("", FrictionAnalyticsMapper::class.java as Class<Any>), this)
    }

    @Suppress("UNCHECKED_CAST")
    @JvmField
    val flowNavigator: DependencyDelegate = run {
        // FlowDependencies is read from TtpFlowEngineModuleV2 each time a navigator is built,
        // because the navigator is registered with factory.
        val definition: DependencyResolver.() -> FlowNavigator = {
            val flowDependencies = TtpFlowEngineModuleV2.flowDependencies.get() as FlowDependencies
            FlowNavigatorImpl(
                flowDependencies = flowDependencies
            )
        }
        val container = dependencyModuleContainer
        container.addDefinition("", FlowNavigator::class.java) {
            // Unlike the error mapper, each request yields a separate navigator.
            factory<FlowNavigator>(StringQualifier("")) { definition(DependencyResolver(container)) }
        }
        DependencyDelegate(DependencyKey("", FlowNavigator::class.java as Class<Any>), this)
    }

    @Suppress("UNCHECKED_CAST")
    @JvmField
    val errorNavigationChainEventBus: DependencyDelegate = run {
        // Built with no inputs, unlike the error mapper.
        val definition: DependencyResolver.() -> ErrorNavigationChainEventBus = {
            ErrorNavigationChainEventBusImpl()
        }
        val container = dependencyModuleContainer
        container.addDefinition("", ErrorNavigationChainEventBus::class.java) {
            // With single, every consumer resolving the bus gets the same instance, so they share
            // whatever state it holds.
            single<ErrorNavigationChainEventBus>(StringQualifier("")) { definition(DependencyResolver(container)) }
        }
        DependencyDelegate(DependencyKey("", ErrorNavigationChainEventBus::class.java as Class<Any>), this)
    }
}
