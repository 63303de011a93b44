/*
 * Acts as a Koin module-building function: invoking it with a Module adds a SayHiViewModel factory
 * under named(qualifierName), whose instances come from the supplied lambda applied to the
 * module's resolver.
 */
package com.quanerex.android.px.pmselector.internal.di.modules

import com.quanerex.android.crab_di_android.core.module.DependencyModule2
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.module.Module
import org.koin.core.qualifier.named

/**
 * Registers a factory of [SayHiViewModel] under a string qualifier, built through the module's resolver.
 */
internal class FactoryDefinitionBlock (
    private val qualifierName: String,
    private val definition: (DependencyResolver) -> SayHiViewModel,
    private val module : DependencyModule2
    ) : (Module) -> Unit {

    override fun invoke(scopeDsl: Module) {

        // A Koin factory builds a fresh instance on every lookup; FactoryResolverBlock reads
        // module.resolver at that moment rather than at registration, and ignores Koin's scope and
        // parameters.
        scopeDsl.factory<SayHiViewModel>(
            qualifier = named(qualifierName),
            definition = FactoryResolverBlock(definition, module)
        )
    }
}
