/*
 * Lets NicknameUseCaseModule hand its SaveNicknameUseCase creation lambda to Koin as a (Scope,
 * ParametersHolder) definition that is evaluated against the container's resolver.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.nickname.di

import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SaveNicknameUseCaseDefinitionAdapter(val definition: (DependencyResolver) -> Any?, val container: DependencyModuleContainer) : (Scope, ParametersHolder) -> Any? {

    override fun invoke(scope: Scope, parameters: ParametersHolder): Any? {

        // Scope and parameters are dropped, so the lambda sees only the container's resolver on
        // each call.
        return definition(container.resolver)
    }

}
