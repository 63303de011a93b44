@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.quanerex.android.advertising.adn.di.module

import com.quanerex.android.advertising.adn.data.datasource.local.storage.LocalStorageImpl
import com.quanerex.android.advertising.adn.data.datasource.remote.model.content.ReflectionHelper
import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier
import org.koin.core.registry.ScopeRegistry

/**
 * Registers the concrete LocalStorageImpl as a root-scope Koin singleton shared by the file
 * repository. The suppressions open Koin internals such as _createdAtStart.
 */
class VideoStorageDataSourceDefinition(
    private val qualifier: String,
    private val definition: (DependencyResolver) -> LocalStorageImpl,
    private val module: DependencyModuleContainer
) : (Module) -> Unit {
    override fun invoke(koinModule: Module) {
        // Must equal the qualifier in the LocalStorageImpl DependencyKey.
        val qualifierObj = StringQualifier(qualifier)
        val delegate = VideoStorageDataSourceProvider(definition, module)

        // No secondary types are given, so only the concrete LocalStorageImpl class is bound, not
        // any interface it implements.
        Pair(
            koinModule,
            ReflectionHelper.createSingleFactory(
                BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    LocalStorageImpl::class, qualifierObj,
                    delegate, Kind.Singleton, emptyList()
                ), koinModule
            ).also { factory ->
                // Eager singletons are only queued when the module is created at start
                if (koinModule._createdAtStart) koinModule.prepareForCreationAtStart(factory)
            }
        )
    }
}
