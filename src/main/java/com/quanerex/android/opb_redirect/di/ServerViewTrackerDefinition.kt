/*
 * Registers a lambda that produces ServerTrackListener with Koin as a singleton under
 * definitionName. It is wrapped in ServerViewTrackerResolver, so the lambda receives
 * moduleContainer's resolver as its receiver.
 */
package com.quanerex.android.opb_redirect.di

import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.quanerex.android.opb_redirect.track.server.ServerTrackListener
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier

class ServerViewTrackerDefinition(val definitionName: String, val definitionFunction: DependencyResolver.() -> ServerTrackListener, val moduleContainer: DependencyModuleContainer): (Module) -> Unit {
    override fun invoke(module: Module) {
        val qualifier = StringQualifier(definitionName)
        val definition = ServerViewTrackerResolver(definitionFunction, moduleContainer)

        // Koin keeps the first listener it builds and returns that listener on later lookups.
        module.single(
            qualifier = qualifier,
            definition = definition
        )
    }
}
