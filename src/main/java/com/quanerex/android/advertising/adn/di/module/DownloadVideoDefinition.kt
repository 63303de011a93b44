/*
 * Registers DownloadVideoUseCase as a Koin singleton. When SplashModule's container invokes this
 * object with a Koin Module, it bundles the factory lambda and container into
 * DownloadVideoUseCaseProvider, describes the bean as a root-scope BeanDefinition with a
 * StringQualifier, and builds the factory with ReflectionHelper.createSingleFactory. The Suppress
 * annotation opens up Koin members not visible outside the library, namely _createdAtStart and
 * prepareForCreationAtStart.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.quanerex.android.advertising.adn.di.module

import com.quanerex.android.advertising.adn.domain.usecase.DownloadVideoUseCase
import com.quanerex.android.advertising.adn.data.datasource.remote.model.content.ReflectionHelper
import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier
import org.koin.core.registry.ScopeRegistry

class DownloadVideoDefinition(
    private val qualifier: String,
    private val definition: (DependencyResolver) -> DownloadVideoUseCase,
    private val module: DependencyModuleContainer
) : (Module) -> Unit {
    override fun invoke(koinModule: Module) {
        val qualifierObj = StringQualifier(qualifier)
        val delegate = DownloadVideoUseCaseProvider(definition, module)

        // The empty secondary-type list means only DownloadVideoUseCase, not any supertype,
        // resolves to this bean.
        Pair(
            koinModule,
            ReflectionHelper.createSingleFactory(
                BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    DownloadVideoUseCase::class, qualifierObj,
                    delegate, Kind.Singleton, emptyList()
                ), koinModule
            ).also { factory ->
                // Eager singletons are only queued when the module is created at start
                if (koinModule._createdAtStart) koinModule.prepareForCreationAtStart(factory)
            }
        )
    }
}
