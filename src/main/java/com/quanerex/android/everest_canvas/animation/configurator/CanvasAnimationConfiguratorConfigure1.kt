package com.quanerex.android.everest_canvas.animation.configurator

import com.quanerex.android.advertising.adn.data.datasource.remote.model.content.ReflectionHelper
import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.quanerex.android.everest_canvas.api.CanvasAnimationManagerLoaderInterface
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier
import org.koin.core.registry.ScopeRegistry

/**
 * CanvasAnimationConfiguratorConfigure1 adds a factory definition of the CanvasAnimationManagerLoaderInterface to a Koin module
 */
internal class CanvasAnimationConfiguratorConfigure1(
    private val qualifier: String,
    private val resolver: (DependencyResolver) -> Any?,
    private val thisFactory: DependencyModuleContainer
) : (Module) -> Unit {

    /**
     * The definition is bound to the root scope as Kind.Factory, so every Koin lookup runs the
     * resolver again instead of caching one instance.
     */
    override fun invoke(module: Module) {
        val definitionQualifier = StringQualifier(qualifier)
        val factory = CanvasAnimationConfiguratorConfigure1Factory(resolver, thisFactory)
        val scopeQualifier = ScopeRegistry.rootScopeQualifier
        val kind = Kind.Factory
        // With no secondary types, lookups work only by CanvasAnimationManagerLoaderInterface
        // itself.
        val secondaryTypes = emptyList<KClass<*>>()
        val instanceFactory = ReflectionHelper.createInstanceFactory(
            BeanDefinition(
                scopeQualifier,
                CanvasAnimationManagerLoaderInterface::class,
                definitionQualifier,
                factory,
                kind,
                secondaryTypes
            ),
            module
        )
        Pair(module, instanceFactory)
    }
}
