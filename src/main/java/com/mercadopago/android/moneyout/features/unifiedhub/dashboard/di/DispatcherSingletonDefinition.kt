/*
 * Turns a resolver-based builder into a Koin single definition for ViewStateHolder under a string
 * qualifier. Koin keeps the first instance the builder returns.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.di

import com.quanerex.android.crab_di_android.core.module.DependencyModule2
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.digital_accounts_components.utils.ViewStateHolder
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier

/** Adds the dispatcher to a Koin module as a singleton under the given qualifier. */
class DispatcherSingletonDefinition(
    val qualifier: String,
    val function: (DependencyResolver) -> Any?,
    val container: DependencyModule2,
) : (Module) -> Unit {

    /**
     * The cast is unchecked because SingleScopeLambda11 returns Any?, while single needs a
     * Definition typed to ViewStateHolder.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(module: Module) {
        module.single(
            StringQualifier(qualifier),
            definition = SingleScopeLambda11(function, container) as Definition<ViewStateHolder>,
        )
    }
}
