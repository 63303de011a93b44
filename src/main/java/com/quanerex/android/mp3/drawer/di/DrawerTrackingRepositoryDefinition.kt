// The root scope qualifier is only published for Koin's inline DSL functions.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.quanerex.android.mp3.drawer.di

import com.quanerex.android.crab_di_android.core.module.CrabModule
import com.quanerex.android.advertising.adn.data.datasource.remote.model.content.ReflectionHelper
import com.quanerex.android.mp3.drawer.data.repository.DrawerTrackingRepository
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.StringQualifier
import org.koin.core.registry.ScopeRegistry
import org.koin.core.scope.Scope

/** Adds a qualified factory definition in the root scope, resolved from the crab module's container. */
class DrawerTrackingRepositoryDefinition(private val qualifier: String, private val resolver: (Any?) -> DrawerTrackingRepository, private val factory: CrabModule) : Function1<Module, Unit> {
    /**
     * Each call builds a new DrawerTrackingRepository definition from the stored name, resolver
     * and crab module, and passes it with the given module to ReflectionHelper.registerFactory.
     */
    override fun invoke(module: Module) {
        // this.qualifier reads the constructor String, since the local of the same name shadows
        // it; lookups must request exactly this name.
        val qualifier: Qualifier = StringQualifier(this.qualifier)
        // Scope and parameters are discarded; factory.container is read whenever the lambda
        // executes, not at registration, and given to resolver.
        val function: Function2<Scope, ParametersHolder, DrawerTrackingRepository> = { _, _ -> resolver(factory.container) }
        // Kind.Factory makes every lookup call resolver again; with an empty secondary-type list,
        // only DrawerTrackingRepository::class plus this qualifier matches.
        Pair(module, ReflectionHelper.registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier,
            DrawerTrackingRepository::class,
            qualifier,
            function,
            kind = Kind.Factory,
            emptyList()), module))
    }
}
