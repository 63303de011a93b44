/*
 * Adds a Koin factory for PixHomeRepositoryUseCase to the Module it is invoked with, qualified by
 * the stored string.
 */
package com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.di

import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.usecase.PixHomeRepositoryUseCase
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier

internal class GetUseCaseDefinitionBuilder(
    private val qualification: String,
    private val definition: DependencyResolver.() -> PixHomeRepositoryUseCase,
    private val container: DependencyModuleContainer
) : Function1<Module, Unit> {

    override fun invoke(module: Module) {
        // The container's resolver is read inside the factory lambda, so it is fetched on each
        // resolution. Each Koin get builds a new use case.
        module.factory(StringQualifier(qualification)) { definition(container.resolver) }
    }

}
