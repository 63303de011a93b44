/*
 * Registers nothing until the object is applied to a Koin module, since it is used as a function
 * of that module. At that point it adds a root-scope StorageResult singleton, built once by a
 * GetBankAccountUseCase that holds the stored provider and dependency module. The suppression lets
 * the file reach the internal Module members used below.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.di

import com.quanerex.android.advertising.adn.data.datasource.remote.model.content.ReflectionHelper
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.local.storage.result.StorageResult
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier
import org.koin.core.registry.ScopeRegistry

/** Registers a singleton of [StorageResult] in the root scope, eagerly created when the module asks for it. */
class SecondSingletonDefinition(
    private val qualifierName: String,
    private val mapperProvider: (Any?) -> Any?,
    private val dependencyModule: DependencyModule
) : Function1<Module, Unit> {

    override fun invoke(moduleScope: Module): Unit {
        // The qualifier is half of the lookup key, so each distinct qualifierName yields its own
        // StorageResult singleton.
        val qualifier = StringQualifier(qualifierName)
        val definition = GetBankAccountUseCase(mapperProvider, dependencyModule)
        // Kind.Singleton keeps the first StorageResult built for every later lookup. The result of
        // this call is what the eager step below receives.
        val res = ReflectionHelper.createSingleFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier,
            StorageResult::class, qualifier, definition, Kind.Singleton, listOf<KClass<*>>()), moduleScope)
        // When the module's created-at-start flag is set, the factory is queued so that Koin
        // builds StorageResult while it creates eager instances. Otherwise StorageResult is built
        // only when it is first requested.
        if (moduleScope._createdAtStart) {
            moduleScope.prepareForCreationAtStart(res)
        }
        Pair(moduleScope, res)
    }
}
