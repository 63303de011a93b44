/*
 * Registers the canvas image loader interface as a Koin factory under the empty-string name and
 * exposes it through a delegate. The delegate's key matches that name and class. Because it is a
 * factory, each resolution calls resolveCanvasManagerLoader again.
 */
package com.quanerex.android.everest_canvas.api

import com.quanerex.android.crab_di_android.core.delegate.DependencyDelegate
import com.quanerex.android.crab_di_android.core.keys.DependencyKey
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.qualifier.StringQualifier

internal object CanvasCoreModule : DependencyModule() {

    // Registers a factory definition for the interface in the module container.
    init {
        val resolver: (DependencyResolver) -> CanvasManagerLoaderInterface = ::resolveCanvasManagerLoader
        val container = dependencyModuleContainer
        container.addDefinition("", CanvasManagerLoaderInterface::class.java) {
            factory<CanvasManagerLoaderInterface>(StringQualifier("")) {
                resolver(container.dependencyResolver)
            }
        }
    }

    val manager = DependencyDelegate(DependencyKey("", CanvasManagerLoaderInterface::class.java), this)

    /**
     * Ignores the resolver argument, so every request returns a new mock that needs no other
     * dependency.
     */
    private fun resolveCanvasManagerLoader(dependencyResolver: DependencyResolver): CanvasManagerLoaderInterface {
        return CanvasManagerLoaderMock()
    }
}
