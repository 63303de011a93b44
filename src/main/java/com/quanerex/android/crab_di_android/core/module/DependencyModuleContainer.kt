package com.quanerex.android.crab_di_android.core.module

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import java.util.LinkedHashMap
import org.koin.core.module.Module
import org.koin.dsl.module

internal class DependencyModuleContainer(
    val dependencyResolver: DependencyResolver,
    dependencyModuleContainer: DependencyModuleContainer.() -> Unit
) {
    /**
     * Keyed by name and class together. Registering the same pair again replaces the earlier
     * function but keeps its original position.
     */
    private val registrations = LinkedHashMap<Pair<String, Class<*>>, Module.() -> Unit>()

    init {
        this.dependencyModuleContainer()
    }

    /**
     * Built on first access. Registrations made after that are not included in the module.
     */
    val module: Module by lazy {
        module {
            registrations.values.forEach { it(this) }
        }
    }

    fun register(name: String, clazz: Class<*>, function: Module.() -> Unit) {
        registrations[name to clazz] = function
    }
}
