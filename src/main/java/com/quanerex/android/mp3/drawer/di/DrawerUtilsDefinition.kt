// The root scope qualifier is only published for Koin's inline DSL functions.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.quanerex.android.mp3.drawer.di

import com.quanerex.android.crab_di_android.core.module.CrabModule
import com.quanerex.android.advertising.adn.data.datasource.remote.model.content.ReflectionHelper
import com.quanerex.android.mp3.drawer.presentation.utils.DrawerUtils
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.StringQualifier
import org.koin.core.registry.ScopeRegistry
import org.koin.core.scope.Scope

/** Adds a qualified factory definition in the root scope, resolved from the crab module's container. */
class DrawerUtilsDefinition(private val qualifier: String, private val resolver: (Any?) -> DrawerUtils, private val factory: CrabModule) : Function1<Module, Unit> {
    /**
     * Each call builds a new DrawerUtils definition from the stored name, resolver and crab
     * module, then passes it with the given module to ReflectionHelper.registerFactory.
     */
    override fun invoke(module: Module) {
        // The local name shadows the property, so this.qualifier supplies the String; only
        // requests with the same name reach this binding.
        val qualifier: Qualifier = StringQualifier(this.qualifier)
        // Koin's scope and parameters go unused; each invocation reads factory.container fresh and
        // passes it to resolver.
        val function: Function2<Scope, ParametersHolder, DrawerUtils> = { _, _ -> resolver(factory.container) }
        // In the root scope as Kind.Factory, the lambda runs on every lookup; no secondary types
        // are bound, so DrawerUtils::class with this qualifier is the only match.
        Pair(module, ReflectionHelper.registerFactory(BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            DrawerUtils::class,
            qualifier,
            function,
            kind = Kind.Factory,
            emptyList()), module))
    }
}
