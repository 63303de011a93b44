/*
 * Registers nothing until the object is applied to a Koin module, since it is used as a function
 * of that module. At that point it adds a root-scope SimpleKVS singleton, built once by a
 * GetAccountToTransferUseCase that holds the stored provider and dependency module. The
 * suppression lets the file reach the internal Module members used below.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.di

import com.quanerex.android.advertising.adn.data.datasource.remote.model.content.ReflectionHelper
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.local.storage.simpleKVS.SimpleKVS
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier
import org.koin.core.registry.ScopeRegistry

/** Registers a singleton of [SimpleKVS] in the root scope, eagerly created when the module asks for it. */
class FirstSingletonDefinition(
    private val qualifierName: String,
    private val mapperProvider: (Any?) -> Any?,
    private val dependencyModule: DependencyModule
) : Function1<Module, Unit> {

    override fun invoke(moduleScope: Module): Unit {
        // The qualifier is half of the lookup key, so a different qualifierName gives a separate
        // SimpleKVS singleton.
        val qualifier = StringQualifier(qualifierName)
        val definition = GetAccountToTransferUseCase(mapperProvider, dependencyModule)
        // Kind.Singleton keeps the first instance built and returns it on later lookups. The
        // result of this call is what the eager step below receives.
        val res = ReflectionHelper.createSingleFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier,
            SimpleKVS::class, qualifier, definition, Kind.Singleton, listOf<KClass<*>>()), moduleScope)
        // When the module's created-at-start flag is set, the factory is queued so that Koin
        // builds SimpleKVS while it creates eager instances. Otherwise SimpleKVS is built on its
        // first lookup.
        if (moduleScope._createdAtStart) {
            moduleScope.prepareForCreationAtStart(res)
        }
        Pair(moduleScope, res)
    }
}
