package com.quanerex.android.crab_di_android.core.module

import com.quanerex.android.crab_di_android.core.ComponentRegistry
import com.quanerex.android.crab_di_android.core.resolvers.DefaultDependencyResolver
import java.util.UUID

/**
 * Modular component-scoped dependency container.
 *
 * Each instance of [CrabModule]:
 * - Is uniquely identified by its package name, simple class name and a generated [UUID].
 * - Holds a Koin module container.
 * */
abstract class CrabModule {

    /**
     * The [DefaultDependencyResolver] registered for this module.
     * */
    internal val resolver: DefaultDependencyResolver

    /**
     * Keep this block above the container property, because initializers run in declaration order
     * and container reads resolver.
     */
    init {
        // Unique identifier used to register and retrieve the dependency resolver
        val securityHeadersId = "${this.javaClass.`package`?.name}_" +
            "${this.javaClass.simpleName}_${UUID.randomUUID()}"
        // Each id ends in a random UUID, so every instance registers its own resolver in
        // ComponentRegistry. A missing package gives the text "null" in the id.
        resolver = (ComponentRegistry.components[securityHeadersId] as DefaultDependencyResolver?)
            ?: DefaultDependencyResolver().also {
                ComponentRegistry.components[securityHeadersId] = it
            }
    }

    /**
     * Koin injection container for this module.
     * */
    internal val container: DependencyModuleContainer = DependencyModuleContainer(resolver) { }

    /**
     * Flag indicating whether this module has been initialized.
     * */
    internal var initialized = false
}
