// The root scope qualifier is only published for Koin's inline DSL functions.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.quanerex.android.mp3.drawer.di

import com.quanerex.android.crab_di_android.core.module.CrabModule
import com.quanerex.android.advertising.adn.data.datasource.remote.model.content.ReflectionHelper
import com.quanerex.android.local.storage.simpleKVS.SimpleKvsStorage
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.StringQualifier
import org.koin.core.registry.ScopeRegistry
import org.koin.core.scope.Scope

/** Adds a qualified factory definition in the root scope, resolved from the crab module's container. */
class SimpleKvsDefinition(private val qualifier: String, private val resolver: (Any?) -> SimpleKvsStorage, private val factory: CrabModule) : Function1<Module, Unit> {
    /**
     * Each call builds a new SimpleKvsStorage definition from the stored name, resolver and crab
     * module, and passes it with the given module to ReflectionHelper.registerFactory.
     */
    override fun invoke(module: Module) {
        // this.qualifier is required because the local shadows the String property; consumers must
        // ask for the identical name.
        val qualifier: Qualifier = StringQualifier(this.qualifier)
        // The scope and parameter arguments are ignored; factory.container is read each time Koin
        // runs the lambda and handed to resolver.
        val function: Function2<Scope, ParametersHolder, SimpleKvsStorage> = { _, _ -> resolver(factory.container) }
        // Being a root-scope Factory, every lookup reruns the lambda; emptyList binds no secondary
        // types, so only SimpleKvsStorage::class with this qualifier resolves.
        Pair(module, ReflectionHelper.registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier,
            SimpleKvsStorage::class,
            qualifier,
            function,
            kind = Kind.Factory,
            emptyList()), module))
    }
}
