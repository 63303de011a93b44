@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.quanerex.android.advertising.adn.di.module

import com.quanerex.android.advertising.adn.data.datasource.remote.model.content.ReflectionHelper
import com.quanerex.android.advertising.adn.domain.repository.SettingsRepository
import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier
import org.koin.core.registry.ScopeRegistry

/**
 * Binds the repository to a Koin module as a root-scope singleton under the SettingsRepository
 * interface. The file-level suppressions give access to Koin internals such as _createdAtStart.
 */
class VideoCacheRepositoryDefinition(
    private val qualifier: String,
    private val definition: (DependencyResolver) -> SettingsRepository,
    private val module: DependencyModuleContainer
) : (Module) -> Unit {
    override fun invoke(koinModule: Module) {
        // Must equal the qualifier in the DependencyKey that resolves SettingsRepository, or the
        // lookup misses.
        val qualifierObj = StringQualifier(qualifier)
        val delegate = VideoCacheRepositoryProvider(definition, module)

        // The empty secondary-type list means the instance is found only as SettingsRepository.
        Pair(
            koinModule,
            ReflectionHelper.createSingleFactory(
                BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    SettingsRepository::class, qualifierObj,
                    delegate, Kind.Singleton, emptyList()
                ), koinModule
            ).also { factory ->
                // Eager singletons are only queued when the module is created at start
                if (koinModule._createdAtStart) koinModule.prepareForCreationAtStart(factory)
            }
        )
    }
}
