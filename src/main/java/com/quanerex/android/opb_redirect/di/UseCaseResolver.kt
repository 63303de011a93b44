/*
 * Adapts the use-case lambda to Koin's definition signature. When Koin calls it, the scope and
 * parameters are ignored and the lambda runs with moduleContainer's resolver as receiver,
 * returning the BacenTrackUnloggedUseCase it builds.
 */
package com.quanerex.android.opb_redirect.di

import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.quanerex.android.opb_redirect.domain.usecase.bacen.BacenTrackUnloggedUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class UseCaseResolver(
    val resolverFunction: DependencyResolver.() -> BacenTrackUnloggedUseCase,
    val moduleContainer: DependencyModuleContainer) : (Scope, ParametersHolder) -> BacenTrackUnloggedUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder): BacenTrackUnloggedUseCase {
        return resolverFunction(moduleContainer.resolver)
    }
}
