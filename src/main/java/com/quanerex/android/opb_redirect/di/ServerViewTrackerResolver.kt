/*
 * Turns a resolver-receiver lambda into the (Scope, ParametersHolder) function Koin expects as a
 * definition, building each ServerTrackListener from moduleContainer's resolver.
 */
package com.quanerex.android.opb_redirect.di

import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.quanerex.android.opb_redirect.track.server.ServerTrackListener
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ServerViewTrackerResolver(
    val resolverFunction: DependencyResolver.() -> ServerTrackListener,
    val moduleContainer: DependencyModuleContainer) : (Scope, ParametersHolder) -> ServerTrackListener {
    /**
     * The Koin scope and lookup parameters go unused.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ServerTrackListener {
        return resolverFunction(moduleContainer.resolver)
    }
}
