/*
 * Turns a resolver-taking definition into a Koin (Scope, ParametersHolder) function; Koin's
 * arguments go unused, so the result depends only on definition and whatever module.resolver
 * returns when invoked.
 */
package com.quanerex.android.nfcpayments.core.multitoken.di

import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ResolverSingleFactory(
    val definition: (DependencyResolver) -> Any?,
    val module: DependencyModule
) : (Scope, ParametersHolder) -> Any? {

    override fun invoke(scope: Scope, holder: ParametersHolder): Any? {
        return definition(module.resolver)
    }
}
