package com.quanerex.android.crab_di_android.core.module

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver

/**
 * The base of a module's definition container: it holds the module's root [resolver].
 * [DependencyModuleContainer] extends it with the definitions that load into that resolver.
 */
open class DependencyModule2(val resolver: DependencyResolver, dependencyModuleContainer: (DependencyModule2.() -> Unit)) {
    val definitions = LinkedHashMap<Pair<String, Class<*>>, (DependencyResolver) -> Any>()

    /**
     * Must stay below the definitions declaration, because the container calls define, which
     * writes to definitions.
     */
    init {
        dependencyModuleContainer()
    }

    // Built on first use, after the container has registered its definitions
    val koinLazy: Lazy<Map<Pair<String, Class<*>>, (DependencyResolver) -> Any>> = lazy { definitions.toMap() }

    /**
     * Defining the same qualifier and type again replaces the function but keeps its first
     * insertion order.
     */
    fun <T : Any> define(qualifier: String, type: Class<T>, definition: (DependencyResolver) -> T) {
        definitions[qualifier to type] = definition
    }
}
