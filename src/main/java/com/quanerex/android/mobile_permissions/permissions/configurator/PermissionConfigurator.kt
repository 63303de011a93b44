/*
 * Registers PermissionsApiImpl as the provider of PermissionsManager in the permission module's
 * dependency container when configuration runs. The factory ignores its resolver and builds a new
 * PermissionsApiImpl from the context captured here each time it is called.
 */
package com.quanerex.android.mobile_permissions.permissions.configurator

import android.content.Context
import com.quanerex.android.configuration.manager.Configurable
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.quanerex.android.mobile_permissions.api.di.PermissionModule
import com.quanerex.android.mobile_permissions.api.manager.PermissionsManager
import com.quanerex.android.mobile_permissions.permissions.PermissionsApiImpl

class PermissionConfigurator : Configurable {

    override fun configure(context: Context) {
        // Inside the block, this@provideManager is the PermissionsManager class object, passed
        // below as the type being provided.
        with(PermissionsManager::class.java) provideManager@{
            val factory: (DependencyResolver) -> Any? = { _: DependencyResolver -> PermissionsApiImpl(context) }
            val dependencyModuleContainer = PermissionModule.dependencyModuleContainer
            dependencyModuleContainer.provide(
                "",
                this@provideManager,
                PermissionDefinition("", factory, dependencyModuleContainer)
            )
        }
    }

}
