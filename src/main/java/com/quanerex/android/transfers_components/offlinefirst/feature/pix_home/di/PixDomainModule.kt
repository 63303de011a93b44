/*
 * Builds the Pix home domain dependencies. At construction it creates one PixHomeRepository from
 * PixDataModule, registers four use case definitions in the inherited dependency container, and
 * exposes each one through a DependencyDelegate. Property initializers run in declaration order
 * during the constructor, so the repository exists before any registration, and all four
 * definitions are in the container once the object is built. Every use case is constructed around
 * that same repository instance.
 */
package com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.di

import android.content.Context
import com.quanerex.android.crab_di_android.core.delegate.DependencyDelegate
import com.quanerex.android.crab_di_android.core.keys.DependencyKey
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.quanerex.android.transfers_components.offlinefirst.domain.repository.PixHomeRepository
import com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.usecase.PixHomeRepositoryInitUseCase
import com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.usecase.PixHomeRepositoryReaderUseCase
import com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.usecase.PixHomeRepositoryUseCase
import com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.usecase.PixHomeRepositoryWriterUseCase

class PixDomainModule(context: Context, flowId: String?) : DependencyModule() {

    /**
     * This is created once per module instance. The cast throws ClassCastException if the created
     * object is not a PixHomeRepository.
     */
    private val repository: PixHomeRepository =
        PixDataModule(context, flowId).provideLimitsRepository.create() as PixHomeRepository

    // Each use case is registered as a factory in the module container and exposed through a
    // delegate keyed by the use case class.
    @Suppress("UNCHECKED_CAST")
    val provideTCOOfflineFirstGetUseCase: DependencyDelegate = run {
        // The lambda runs only when the factory is resolved, and each call wraps the shared
        // repository in a new use case.
        val definition: DependencyResolver.() -> PixHomeRepositoryUseCase = { PixHomeRepositoryUseCase(repository) }
        val container = dependencyModuleContainer
        // The builder receives this same container, so the factory it registers resolves through
        // this container's resolver.
        container.addDefinition("", PixHomeRepositoryUseCase::class.java, GetUseCaseDefinitionBuilder("", definition, container))
        // The class cast is unchecked, hence the suppression. Generics are erased, so it cannot
        // fail at runtime.
        DependencyDelegate(DependencyKey("", PixHomeRepositoryUseCase::class.java as Class<Any>), this)
    }

    /**
     * This follows the same pattern as above, for PixHomeRepositoryInitUseCase through
     * SaveUseCaseDefinitionBuilder.
     */
    @Suppress("UNCHECKED_CAST")
    val provideTCOOfflineFirstSaveUseCase: DependencyDelegate = run {
        val definition: DependencyResolver.() -> PixHomeRepositoryInitUseCase = { PixHomeRepositoryInitUseCase(repository) }
        val container = dependencyModuleContainer
        container.addDefinition("", PixHomeRepositoryInitUseCase::class.java, SaveUseCaseDefinitionBuilder("", definition, container))
        DependencyDelegate(DependencyKey("", PixHomeRepositoryInitUseCase::class.java as Class<Any>), this)
    }

    /**
     * This follows the same pattern, for PixHomeRepositoryWriterUseCase through
     * UpdateUseCaseDefinitionBuilder.
     */
    @Suppress("UNCHECKED_CAST")
    val provideTCOOfflineFirstUpdateUseCase: DependencyDelegate = run {
        val definition: DependencyResolver.() -> PixHomeRepositoryWriterUseCase = { PixHomeRepositoryWriterUseCase(repository) }
        val container = dependencyModuleContainer
        container.addDefinition("", PixHomeRepositoryWriterUseCase::class.java, UpdateUseCaseDefinitionBuilder("", definition, container))
        DependencyDelegate(DependencyKey("", PixHomeRepositoryWriterUseCase::class.java as Class<Any>), this)
    }

    /**
     * This follows the same pattern, for PixHomeRepositoryReaderUseCase through
     * SaveModelUseCaseDefinitionBuilder.
     */
    @Suppress("UNCHECKED_CAST")
    val provideTCOOfflineFirstSaveModelUseCase: DependencyDelegate = run {
        val definition: DependencyResolver.() -> PixHomeRepositoryReaderUseCase = { PixHomeRepositoryReaderUseCase(repository) }
        val container = dependencyModuleContainer
        container.addDefinition("", PixHomeRepositoryReaderUseCase::class.java, SaveModelUseCaseDefinitionBuilder("", definition, container))
        DependencyDelegate(DependencyKey("", PixHomeRepositoryReaderUseCase::class.java as Class<Any>), this)
    }
}
