// The root scope qualifier is only published for Koin's inline DSL functions.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.quanerex.android.mp3.drawer.di

import com.quanerex.android.crab_di_android.core.module.CrabModule
import com.quanerex.android.advertising.adn.data.datasource.remote.model.content.ReflectionHelper
import com.quanerex.android.mp3.drawer.data.repository.DrawerLocalRepository
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.StringQualifier
import org.koin.core.registry.ScopeRegistry
import org.koin.core.scope.Scope

/** Adds a qualified factory definition in the root scope, resolved from the crab module's container. */
class DrawerLocalRepositoryDefinition(private val qualifier: String, private val resolver: (Any?) -> DrawerLocalRepository, private val factory: CrabModule) : Function1<Module, Unit> {
    /**
     * Each call builds a new definition from the stored name, resolver and crab module, then
     * passes it with the given module to ReflectionHelper.registerFactory.
     */
    override fun invoke(module: Module) {
        // The local shadows the constructor property, so this.qualifier reads the String; lookups
        // must use the same name.
        val qualifier: Qualifier = StringQualifier(this.qualifier)
        // Ignores Koin's scope and parameters, and reads factory.container each time the lambda
        // runs, not when the definition is added.
        val function: Function2<Scope, ParametersHolder, DrawerLocalRepository> = { _, _ -> resolver(factory.container) }
        // Kind.Factory makes Koin run the lambda on each lookup; emptyList binds no secondary
        // types, so only DrawerLocalRepository with this qualifier matches.
        Pair(module, ReflectionHelper.registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier,
            DrawerLocalRepository::class,
            qualifier,
            function,
            kind = Kind.Factory,
            emptyList()), module))
    }
}
