// The root scope qualifier is only published for Koin's inline DSL functions.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.quanerex.android.mp3.drawer.di

import com.quanerex.android.crab_di_android.core.module.CrabModule
import com.quanerex.android.advertising.adn.data.datasource.remote.model.content.ReflectionHelper
import com.quanerex.android.mp3.drawer.data.repository.mapper.DrawerMapper
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.StringQualifier
import org.koin.core.registry.ScopeRegistry
import org.koin.core.scope.Scope

/** Adds a qualified factory definition in the root scope, resolved from the crab module's container. */
class DrawerMapperDefinition(private val qualifier: String, private val resolver: (Any?) -> DrawerMapper, private val factory: CrabModule) : Function1<Module, Unit> {
    /**
     * Each call creates a new DrawerMapper definition from the stored name, resolver and crab
     * module, and passes it with the given module to ReflectionHelper.registerFactory.
     */
    override fun invoke(module: Module) {
        // this.qualifier is needed because the local shadows the String property; a lookup must
        // pass the same name to find this binding.
        val qualifier: Qualifier = StringQualifier(this.qualifier)
        // Scope and parameters are ignored; the container is read from factory at resolution time
        // and handed to resolver.
        val function: Function2<Scope, ParametersHolder, DrawerMapper> = { _, _ -> resolver(factory.container) }
        // As a root-scope Factory the lambda runs on every get, and the empty secondary-type list
        // means only DrawerMapper::class plus this qualifier resolves it.
        Pair(module, ReflectionHelper.registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier,
            DrawerMapper::class,
            qualifier,
            function,
            kind = Kind.Factory,
            emptyList()), module))
    }
}
