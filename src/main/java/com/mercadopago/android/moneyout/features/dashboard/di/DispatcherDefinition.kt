/*
 * Registers a ViewStateHolder builder with Koin single under a named qualifier, so the builder
 * runs once and later lookups of that name return the cached holder.
 */
package com.mercadopago.android.moneyout.features.dashboard.di

import com.quanerex.android.crab_di_android.core.module.DependencyModule2
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.digital_accounts_components.utils.ViewStateHolder
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier

class DispatcherDefinition(
    val name: String,
    val function: (DependencyResolver) -> ViewStateHolder,
    val moduleContainer: DependencyModule2
) : Function1<Module, Unit> {

    override fun invoke(p1: Module) {
        // Of the definitions shown, only this one uses single; switching it to factory would give
        // each view model a separate holder.
        p1.single<ViewStateHolder>(StringQualifier(name)) { moduleContainer.resolver.let(function) }
    }

}
