/*
 * On configure, registers a factory that builds a GeolocationManagerDI as the GeolocationProvider
 * definition in the location module's container, wrapped in SingleDefinitionRegistrar so Koin
 * resolves it.
 */
package com.quanerex.android.location.core

import android.content.Context
import com.quanerex.android.configuration.manager.Configurable
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.quanerex.android.location.api.GeoLocationModule
import com.quanerex.android.location.api.GeolocationProvider

class GeoLocationConfigurator : Configurable {

    override fun configure(context: Context) {
        // The factory ignores the resolver it receives.
        val factory: (DependencyResolver) -> GeolocationProvider = { GeolocationManagerDI() }
        val container = GeoLocationModule.dependencyModuleContainer
        container.addDefinition("", GeolocationProvider::class.java, SingleDefinitionRegistrar("", factory, GeoLocationModule))
    }
}
