package com.quanerex.android.mp3.drawer.di

import com.quanerex.android.crab_di_android.core.module.ModuleScope
import com.quanerex.android.crab_di_android.core.resolvers.DiResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class DrawerRepositoryDefinitionResolver(
    private val resolver: (DiResolver) -> Any,
    private val thisFactory: ModuleScope
) : (Scope, ParametersHolder) -> Any {
    /**
     * Koin's scope and parameters are ignored; the repository comes from the ModuleScope's
     * resolver on each call.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return resolver.invoke(thisFactory.diResolver)
    }
}
