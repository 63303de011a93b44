package com.mercadopago.selling.di.model

/**
 * The handler for a dependency that could not be resolved. [current] is the one set with
 * [setDependencies], else one built around ErrorDiModel's listener, else null (nothing to tell).
 */
class DependencyModelRegistry(private val onMissing: (() -> Unit) -> Unit) {

    fun handleMissingDependency(onFinish: () -> Unit) {
        onMissing(onFinish)
    }

    companion object {
        @Volatile
        private var registry: DependencyModelRegistry? = null

        @JvmStatic
        fun setDependencies(dependencies: DependencyModelRegistry?) {
            registry = dependencies
        }

        @JvmStatic
        fun current(): DependencyModelRegistry? =
            registry ?: ErrorDiModel.getErrorListener()?.let { DependencyModelRegistry(it) }
    }
}
