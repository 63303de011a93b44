// The root scope qualifier is only published for Koin's inline DSL functions.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.quanerex.android.mp3.drawer.di

import com.quanerex.android.crab_di_android.core.module.CrabModule
import com.quanerex.android.advertising.adn.data.datasource.remote.model.content.ReflectionHelper
import com.quanerex.android.mp3.drawer.data.service.DrawerService
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.StringQualifier
import org.koin.core.registry.ScopeRegistry
import org.koin.core.scope.Scope

/** Adds a qualified factory definition in the root scope, resolved from the crab module's container. */
class DrawerServiceDefinition(private val qualifier: String, private val resolver: (Any?) -> DrawerService, private val factory: CrabModule) : Function1<Module, Unit> {
    /**
     * Each call builds a new DrawerService definition from the name, resolver and crab module, and
     * passes it with the module to ReflectionHelper.registerFactory.
     */
    override fun invoke(module: Module) {
        // The local shadows the property of the same name, hence this.qualifier; requests must
        // supply an identical name to reach this binding.
        val qualifier: Qualifier = StringQualifier(this.qualifier)
        // Both lambda arguments are ignored; the container is fetched from factory whenever Koin
        // invokes the lambda, then passed to resolver.
        val function: Function2<Scope, ParametersHolder, DrawerService> = { _, _ -> resolver(factory.container) }
        // Registered in the root scope as a Factory, so each lookup reruns the lambda; emptyList
        // binds no extra types beyond DrawerService::class.
        Pair(module, ReflectionHelper.registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier,
            DrawerService::class,
            qualifier,
            function,
            kind = Kind.Factory,
            emptyList()), module))
    }
}
