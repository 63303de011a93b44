package com.quanerex.android.crab_di_android.core.module

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import java.util.LinkedHashMap
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Holds the definitions of one module. [addDefinition] loads each into the module's resolver at
 * once, so it can be resolved from then on, and keeps it in [module] too.
 */
class DependencyModuleContainer(
    val dependencyResolver: DependencyResolver,
    dependencyModuleContainer: DependencyModuleContainer.() -> Unit
) : DependencyModule2(dependencyResolver, {}) {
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

    /**
     * Registers [function] (which declares Koin definitions) under [name] and [clazz] and loads it
     * into the resolver, replacing an earlier definition of the same key.
     */
    fun addDefinition(name: String, clazz: Class<*>, function: Module.() -> Unit) {
        register(name, clazz, function)
        dependencyResolver.load(function)
    }

    /** Same as [addDefinition]. */
    @JvmName("defineModule")
    fun define(name: String, clazz: Class<*>, function: Module.() -> Unit) {
        addDefinition(name, clazz, function)
    }
}
