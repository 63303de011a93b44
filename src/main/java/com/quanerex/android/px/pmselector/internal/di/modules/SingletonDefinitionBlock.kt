/*
 * Acts as a Koin module-building function: invoking it with a Module registers one shared
 * SayHiRender under named(qualifierName), produced by the supplied lambda.
 */
package com.quanerex.android.px.pmselector.internal.di.modules

import com.quanerex.android.crab_di_android.core.module.DependencyModule2
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.module.Module
import org.koin.core.qualifier.named

/**
 * Registers a singleton [SayHiRender] under a string qualifier, built through the module's resolver.
 */
internal class SingletonDefinitionBlock(
    private val qualifierName: String,
    private val definition: (DependencyResolver) -> SayHiRender,
    private val module : DependencyModule2
) : (Module) -> Unit {

    override fun invoke(scopeDsl: Module) {

        scopeDsl.single<SayHiRender>(qualifier = named(qualifierName)) {
            // Runs on first lookup, reading module.resolver then; Koin's scope and parameters are
            // not passed to the definition.
            definition.invoke(module.resolver)
        }
    }
}
