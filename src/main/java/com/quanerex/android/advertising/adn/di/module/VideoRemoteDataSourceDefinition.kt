@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.quanerex.android.advertising.adn.di.module

import com.quanerex.android.advertising.adn.data.datasource.remote.RemoteRepositorySource
import com.quanerex.android.advertising.adn.data.datasource.remote.model.content.ReflectionHelper
import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier
import org.koin.core.registry.ScopeRegistry

/**
 * Registers RemoteRepositorySource as a single root-scope Koin instance shared by the file
 * repository. The suppressions allow access to internal Koin members used below.
 */
class VideoRemoteDataSourceDefinition(
    private val qualifier: String,
    private val definition: (DependencyResolver) -> RemoteRepositorySource,
    private val module: DependencyModuleContainer
) : (Module) -> Unit {
    override fun invoke(koinModule: Module) {
        // Must equal the qualifier in the RemoteRepositorySource DependencyKey, or resolution
        // fails.
        val qualifierObj = StringQualifier(qualifier)
        val delegate = VideoRemoteDataSourceProvider(definition, module)

        // No secondary types, so only RemoteRepositorySource resolves.
        Pair(
            koinModule,
            ReflectionHelper.createSingleFactory(
                BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    RemoteRepositorySource::class, qualifierObj,
                    delegate, Kind.Singleton, emptyList()
                ), koinModule
            ).also { factory ->
                // Eager singletons are only queued when the module is created at start
                if (koinModule._createdAtStart) koinModule.prepareForCreationAtStart(factory)
            }
        )
    }
}
