package com.quanerex.android.opb_redirect.di

import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory definition that runs [block] on the resolver of [module].
 *
 * @param block Block to run with the module's resolver as receiver.
 * @param module Module whose resolver is handed to [block].
 */
internal class ResolverFactory(
    private val block: DependencyResolver.() -> Any,
    private val module: DependencyModule
) : (Scope, ParametersHolder) -> Any? {
    /**
     * Scope and parameters are ignored; block runs against module.resolver on every call, so
     * parameters passed at resolve time never reach it.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): Any? = block(module.resolver)
}
