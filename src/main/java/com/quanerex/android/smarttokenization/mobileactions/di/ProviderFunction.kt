/*
 * Adapts a resolver-based provider lambda to Koin's (Scope, ParametersHolder) definition
 * signature. It ignores both arguments and passes the module container's resolver instead.
 */
package com.quanerex.android.smarttokenization.mobileactions.di

import com.quanerex.android.crab_di_android.core.module.DependencyModule2
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ProviderFunction(val provider: (DependencyResolver) -> Any, val moduleContainer: DependencyModule2): Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(scope: Scope, holder: ParametersHolder): Any{
        return provider.invoke(moduleContainer.resolver)
    }
}
