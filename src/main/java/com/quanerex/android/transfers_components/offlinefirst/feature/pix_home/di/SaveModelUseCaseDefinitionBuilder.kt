/*
 * Adds a Koin factory for PixHomeRepositoryReaderUseCase to the Module it is invoked with,
 * qualified by the stored string.
 */
package com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.di

import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.usecase.PixHomeRepositoryReaderUseCase
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier

internal class SaveModelUseCaseDefinitionBuilder(
    private val qualification: String,
    private val definition: DependencyResolver.() -> PixHomeRepositoryReaderUseCase,
    private val container: DependencyModuleContainer
) : Function1<Module, Unit> {

    override fun invoke(module: Module) {
        // The resolver is taken from the container inside the factory lambda, so it is read at
        // each resolution. Every Koin get returns a new use case from the definition.
        module.factory(StringQualifier(qualification)) { definition(container.resolver) }
    }

}
