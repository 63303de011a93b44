package com.quanerex.android.mobile_permissions.api.di

import com.quanerex.android.crab_di_android.core.delegate.DependencyDelegate
import com.quanerex.android.crab_di_android.core.keys.DependencyKey
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.quanerex.android.mobile_permissions.api.manager.DefaultPermissionManager
import com.quanerex.android.mobile_permissions.api.manager.PermissionsManager
import org.koin.core.qualifier.StringQualifier

/**
 * A dependency module that provides permission-related dependencies.
 *
 * This module is responsible for providing the `PermissionsManager` dependency to the dependency container.
 *
 */
object PermissionModule : DependencyModule() {

    /**
     * This init block runs on the first access to PermissionModule, so the definition is added to
     * the container before the delegate below is created.
     */
    init {
        // The explicit function type makes the method reference match the (DependencyResolver) ->
        // T parameter of ManagerFactory.
        val creator: (DependencyResolver) -> PermissionsManager = ::createPermissionManager
        val container = dependencyModuleContainer
        // Registers a Koin factory for PermissionsManager under an empty qualifier.
        container.addDefinition("", PermissionsManager::class.java) {
            // Koin's factory builds a new PermissionsManager on every resolution. The definition
            // uses the same qualifier and class as permissionsManager's DependencyKey.
            factory<PermissionsManager>(StringQualifier(""), ManagerFactory(creator, container))
        }
    }

    /**
     * A delegate for the `PermissionsManager` dependency, which can be injected by the dependency container.
     *
     */
    val permissionsManager: DependencyDelegate =
        DependencyDelegate(DependencyKey("", PermissionsManager::class.java), this)

    /**
     * Creates a `PermissionsManager` instance by invoking the `core` factory method.
     *
     * @param resolver The dependency resolver to use for resolving nested dependencies.
     * @return The created `PermissionsManager` instance.
     */
    private fun createPermissionManager(resolver: DependencyResolver) = core(resolver)

    /**
     * Creates the core implementation of the `PermissionsManager`.
     *
     * @param resolver The dependency resolver to use for resolving nested dependencies.
     * @return The created `PermissionsManager` instance.
     */
    private fun core(resolver: DependencyResolver): PermissionsManager {
        // Each call returns a new DefaultPermissionManager.
        return DefaultPermissionManager()

    }
}
