/*
 * Registers a dependency module whose only definition yields MockGeolocationProvider instances,
 * and exposes a delegate through which callers obtain that GeolocationProvider.
 */
package com.quanerex.android.location.api

import com.quanerex.android.crab_di_android.core.delegate.DependencyDelegate
import com.quanerex.android.crab_di_android.core.keys.DependencyKey
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.quanerex.android.location.api.mock.MockGeolocationProvider
import org.koin.core.qualifier.StringQualifier

object GeoLocationModule : DependencyModule() {
    val manager: DependencyDelegate

    init {
        // The factory ignores the resolver it receives and builds a new mock each time it runs.
        val factory: (DependencyResolver) -> GeolocationProvider = { MockGeolocationProvider() }
        val container = dependencyModuleContainer
        // Registers the provider as a singleton definition in this module's container
        container.addDefinition("", GeolocationProvider::class.java) {
            single<GeolocationProvider>(StringQualifier(""), definition = SingleDefinition(factory, container))
        }
        // The key repeats the name and type given to addDefinition, so the delegate looks up
        // exactly that definition.
        manager = DependencyDelegate(DependencyKey("", GeolocationProvider::class.java), this)
    }
}
