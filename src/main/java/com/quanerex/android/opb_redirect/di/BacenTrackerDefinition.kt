/*
 * Adapts a tracker-sink lambda into a Koin registration. Applied to a Module, it wraps the lambda
 * in BacenTrackerResolver and registers it as a singleton under a string qualifier built from
 * definitionName.
 */
package com.quanerex.android.opb_redirect.di

import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.quanerex.android.opb_redirect.track.server.ServerTrackSink
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier

class BacenTrackerDefinition(val definitionName: String, val definitionFunction: DependencyResolver.() -> ServerTrackSink, val moduleContainer: DependencyModuleContainer): (Module) -> Unit {
    override fun invoke(module: Module) {
        val qualifier = StringQualifier(definitionName)
        val definition = BacenTrackerResolver(definitionFunction, moduleContainer)

        // Because this uses single, Koin builds the sink on the first lookup and returns that same
        // instance to every later lookup.
        module.single(
            qualifier = qualifier,
            definition = definition
        )
    }
}
