package com.quanerex.android.everest_canvas.animation.configurator

import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.quanerex.android.everest_canvas.api.CanvasAnimationManagerLoaderInterface
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier

/**
 * CanvasAnimationConfiguratorConfigure1 adds a factory definition of the CanvasAnimationManagerLoaderInterface to a Koin module
 */
internal class CanvasAnimationConfiguratorConfigure1(
    private val qualifier: String,
    private val resolver: (DependencyResolver) -> Any?,
    private val thisFactory: DependencyModuleContainer
) : (Module) -> Unit {

    /**
     * The definition is a Koin factory, so every lookup runs the resolver again instead of caching
     * one instance.
     */
    override fun invoke(module: Module) {
        val factory = CanvasAnimationConfiguratorConfigure1Factory(resolver, thisFactory)
        // With no secondary types, lookups work only by CanvasAnimationManagerLoaderInterface
        // itself.
        module.factory<CanvasAnimationManagerLoaderInterface>(StringQualifier(qualifier)) { parameters ->
            factory(this, parameters) as CanvasAnimationManagerLoaderInterface
        }
    }
}
