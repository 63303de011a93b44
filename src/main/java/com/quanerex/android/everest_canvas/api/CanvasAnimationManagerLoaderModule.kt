/*
 * Binds the animation loader interface in the dependency container and exposes it through a
 * delegate. The init block adds a Koin factory under the empty-string name, and that factory calls
 * resolveAnimationManagerLoader. manager uses the same empty name and interface class as its key,
 * so it refers to that definition.
 */
package com.quanerex.android.everest_canvas.api

import com.quanerex.android.crab_di_android.core.delegate.DependencyDelegate
import com.quanerex.android.crab_di_android.core.keys.DependencyKey
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.qualifier.StringQualifier

internal object CanvasAnimationManagerLoaderModule : DependencyModule() {

    // Registers a factory definition for the interface in the module container.
    init {
        // Holding the method reference lets the factory lambda call it later, once for each
        // instance Koin is asked for.
        val resolver: (DependencyResolver) -> CanvasAnimationManagerLoaderInterface = ::resolveAnimationManagerLoader
        val container = dependencyModuleContainer
        container.addDefinition("", CanvasAnimationManagerLoaderInterface::class.java) {
            factory<CanvasAnimationManagerLoaderInterface>(StringQualifier("")) {
                resolver(container.dependencyResolver)
            }
        }
    }

    /**
     * Declared after init, so in initialization order the definition is already registered when
     * this delegate is constructed.
     */
    val manager = DependencyDelegate(DependencyKey("", CanvasAnimationManagerLoaderInterface::class.java), this)

    private fun resolveAnimationManagerLoader(dependencyResolver: DependencyResolver): CanvasAnimationManagerLoaderInterface {
        return CanvasAnimationManagerLoaderMock()
    }
}
