/*
 * Registers a lambda that builds BacenTrackUnloggedUseCase with Koin as a singleton named by
 * definitionName. Creation goes through UseCaseResolver, so the lambda runs against
 * moduleContainer's resolver rather than the Koin scope.
 */
package com.quanerex.android.opb_redirect.di

import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.quanerex.android.opb_redirect.domain.usecase.bacen.BacenTrackUnloggedUseCase
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier

class BacenUseCaseDefinition(val definitionName: String, val definitionFunction: DependencyResolver.() -> BacenTrackUnloggedUseCase, val moduleContainer: DependencyModuleContainer): (Module) -> Unit {
    override fun invoke(module: Module) {
        val qualifier = StringQualifier(definitionName)
        val definition = UseCaseResolver(definitionFunction, moduleContainer)

        // With single, every lookup under this qualifier receives one shared use case instance.
        module.single(
            qualifier = qualifier,
            definition = definition
        )
    }
}
