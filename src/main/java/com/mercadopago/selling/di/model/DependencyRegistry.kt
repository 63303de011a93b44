package com.mercadopago.selling.di.model

/**
 * Tells the current dependency-error handler (see DependencyModelRegistry) that a dependency is
 * missing, handing it the action that closes the screen.
 */
class DependencyRegistry private constructor(private val registry: DependencyModelRegistry) {

    fun onDependencyMissing(finish: () -> Unit) {
        registry.handleMissingDependency(finish)
    }

    companion object {
        @JvmStatic
        fun current(): DependencyRegistry? =
            DependencyModelRegistry.current()?.let { DependencyRegistry(it) }
    }
}
