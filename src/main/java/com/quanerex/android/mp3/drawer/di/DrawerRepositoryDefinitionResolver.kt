package com.quanerex.android.mp3.drawer.di

import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class DrawerRepositoryDefinitionResolver(
    private val resolver: (DependencyResolver) -> Any,
    private val thisFactory: DependencyModuleContainer
) : (Scope, ParametersHolder) -> Any {
    /**
     * Koin's scope and parameters are ignored; the repository comes from the DependencyModuleContainer's
     * resolver on each call.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return resolver.invoke(thisFactory.resolver)
    }
}
