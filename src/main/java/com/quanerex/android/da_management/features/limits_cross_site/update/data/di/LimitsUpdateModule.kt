// Koin's root scope qualifier is published internal API.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.quanerex.android.da_management.features.limits_cross_site.update.data.di

import com.quanerex.android.advertising.adn.data.datasource.remote.model.content.ReflectionHelper
import com.quanerex.android.crab_di_android.core.delegate.DependencyDelegate
import com.quanerex.android.crab_di_android.core.keys.DependencyKey
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.quanerex.android.da_management.features.pix.limits.detail.anticorruption.LimitsDetailMapper
import com.quanerex.android.da_management.features.pix.limits.detail.network.LimitsDetailRepository
import com.quanerex.android.da_management.features.pix.limits.detail.network.LimitsDetailService
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Definition
import org.koin.core.definition.Kind
import org.koin.core.qualifier.StringQualifier
import org.koin.core.registry.ScopeRegistry

/**
 * Registers three Koin factory definitions (service, mapper, repository) in the module's container
 * and wraps each in a DependencyDelegate with the same key string and class it was registered
 * under. Each property's run block registers its definition, then returns the delegate as the
 * property's value. The repository's builder calls get() on the two private delegates when it
 * runs, not when the module is built. Those delegates are declared first, so they are initialized
 * before the repository definition can be resolved.
 */
class LimitsUpdateModule : DependencyModule() {
    private val limitsDetailService = run {
        // Typed as a DependencyResolver extension so the Koin definition below can invoke it with
        // the container's resolver as receiver; the receiver itself is unused.
        val createService: DependencyResolver.() -> LimitsDetailService = { LimitsDetailService() }
        val container = dependencyModuleContainer
        // Registers a Koin factory that resolves through the container's resolver
        container.addDefinition("", LimitsDetailService::class.java) {
            val qualifier = StringQualifier("")
            // Discards Koin's scope and parameters and builds the instance through the container's
            // resolver instead.
            val definition: Definition<LimitsDetailService> = { createService(container.resolver) }
            // The BeanDefinition places the factory in Koin's root scope with no secondary bound
            // types; `this` is the receiver that addDefinition supplies.
            val instanceFactory = ReflectionHelper.registerFactory(
                BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    LimitsDetailService::class,
                    qualifier,
                    definition,
                    Kind.Factory,
                    emptyList()
                ),
                this
            )
            // addDefinition receives its own receiver paired with the factory produced for it.
            Pair(this, instanceFactory)
        }
        // Here `this` is the module, since run takes no receiver; the key repeats the string and
        // class passed to addDefinition above.
        DependencyDelegate(DependencyKey("", LimitsDetailService::class.java), this)
    }

    /**
     * Same registration pattern as the service, for LimitsDetailMapper.
     */
    private val limitsDetailTranslator = run {
        val createTranslator: DependencyResolver.() -> LimitsDetailMapper = { LimitsDetailMapper() }
        val container = dependencyModuleContainer
        container.addDefinition("", LimitsDetailMapper::class.java) {
            val qualifier = StringQualifier("")
            val definition: Definition<LimitsDetailMapper> = { createTranslator(container.resolver) }
            val instanceFactory = ReflectionHelper.registerFactory(
                BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    LimitsDetailMapper::class,
                    qualifier,
                    definition,
                    Kind.Factory,
                    emptyList()
                ),
                this
            )
            Pair(this, instanceFactory)
        }
        DependencyDelegate(DependencyKey("", LimitsDetailMapper::class.java), this)
    }

    /**
     * The only public member; it is how callers reach the repository.
     */
    val getLimitsDetailRepository = run {
        // Runs on each resolution of the repository definition, fetching the service and mapper
        // through their delegates at that moment.
        val createRepository: DependencyResolver.() -> LimitsDetailRepository = {
            LimitsDetailRepository(
                limitsDetailService.get(),
                limitsDetailTranslator.get()
            )
        }
        val container = dependencyModuleContainer
        container.addDefinition("", LimitsDetailRepository::class.java) {
            val qualifier = StringQualifier("")
            val definition: Definition<LimitsDetailRepository> = { createRepository(container.resolver) }
            val instanceFactory = ReflectionHelper.registerFactory(
                BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    LimitsDetailRepository::class,
                    qualifier,
                    definition,
                    Kind.Factory,
                    emptyList()
                ),
                this
            )
            Pair(this, instanceFactory)
        }
        // Delegate for the repository, keyed the same way as its registration.
        DependencyDelegate(DependencyKey("", LimitsDetailRepository::class.java), this)
    }
}
