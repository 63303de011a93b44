@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.quanerex.android.advertising.adn.di.module

import com.quanerex.android.advertising.adn.data.datasource.remote.model.content.ReflectionHelper
import com.quanerex.android.advertising.adn.data.repository.StorageRepository
import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier
import org.koin.core.registry.ScopeRegistry

/**
 * Registers StorageRepository as a root-scope Koin singleton. All three video use cases therefore
 * share one repository. The suppressions expose Koin internals.
 */
class VideoFileRepositoryDefinition(
    private val qualifier: String,
    private val definition: (DependencyResolver) -> StorageRepository,
    private val module: DependencyModuleContainer
) : (Module) -> Unit {
    override fun invoke(koinModule: Module) {
        // Must match the qualifier used by the StorageRepository DependencyKey.
        val qualifierObj = StringQualifier(qualifier)
        val delegate = VideoFileRepositoryProvider(definition, module)

        // The empty secondary-type list binds StorageRepository by its exact class only.
        Pair(
            koinModule,
            ReflectionHelper.createSingleFactory(
                BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    StorageRepository::class, qualifierObj,
                    delegate, Kind.Singleton, emptyList()
                ), koinModule
            ).also { factory ->
                // Eager singletons are only queued when the module is created at start
                if (koinModule._createdAtStart) koinModule.prepareForCreationAtStart(factory)
            }
        )
    }
}
