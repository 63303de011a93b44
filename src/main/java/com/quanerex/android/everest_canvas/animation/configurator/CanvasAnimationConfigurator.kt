/*
 * Registers a factory so that each request for CanvasAnimationManagerLoaderInterface from the
 * CanvasAnimationManagerLoaderModule container builds a new CanvasAnimationManagerLoader. The
 * container receives the registration as a Configure1 object, which adds the Koin factory later.
 */
package com.quanerex.android.everest_canvas.animation.configurator

import android.content.Context
import com.quanerex.android.configuration.manager.Configurable
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.quanerex.android.everest_canvas.animation.manager.CanvasAnimationManagerLoader
import com.quanerex.android.everest_canvas.api.CanvasAnimationManagerLoaderInterface
import com.quanerex.android.everest_canvas.api.CanvasAnimationManagerLoaderModule

/**
 * Registers a factory in the Crab module so that [CanvasAnimationManagerLoaderInterface] can be injected.
 */
class CanvasAnimationConfigurator : Configurable {

    override fun configure(context: Context) {
        val module: DependencyModule = CanvasAnimationManagerLoaderModule
        // The resolver ignores its DependencyResolver argument, so the loader is created without
        // any injected dependencies.
        val resolver: (DependencyResolver) -> Any? = { _: DependencyResolver -> CanvasAnimationManagerLoader.create() }
        val dependencyModuleContainer = module.dependencyModuleContainer
        // The container entry and the Configure1 receive the same qualifier string, so their keys
        // match.
        dependencyModuleContainer.addDefinition(
            "",
            CanvasAnimationManagerLoaderInterface::class.java,
            CanvasAnimationConfiguratorConfigure1("", resolver, dependencyModuleContainer)
        )
    }

    fun getPriority(): Int = 7

}
