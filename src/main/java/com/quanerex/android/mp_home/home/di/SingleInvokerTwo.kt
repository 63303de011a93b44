/*
 * Lets Koin call a DependencyResolver-based builder through its two-argument definition signature.
 */
package com.quanerex.android.mp_home.home.di

import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Koin single definition that builds its instance from the module's resolver.
class SingleInvokerTwo(
    val block: (DependencyResolver) -> Any?,
    val module: DependencyModule
) : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(scope: Scope, holder: ParametersHolder): Any? {
        // Scope and holder are ignored; module.resolver is looked up each time, and block's value,
        // possibly null, is returned unchanged.
        return block.invoke(module.resolver)
    }
}
