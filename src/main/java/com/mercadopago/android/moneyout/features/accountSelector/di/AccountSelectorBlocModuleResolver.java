/*
 * Calls one of AccountSelectorBlocModule's three providers, picked by the index fixed at
 * construction. The dependency graph passes its resolver to invoke and receives the created
 * object.
 */
package com.mercadopago.android.moneyout.features.accountSelector.di;

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver;

import kotlin.jvm.functions.Function1;

/**
 * resolver function for the registering the AccountSelectorBlocModule dependency
 * into the dependency graph.
 */
public final class AccountSelectorBlocModuleResolver implements Function1 {
    public final int index;
    public final AccountSelectorBlocModule module;

    public AccountSelectorBlocModuleResolver(AccountSelectorBlocModule module, int i) {
        this.index = i;
        this.module = module;
    }

    @Override
    public final Object invoke(Object o) {
        // Index 0 builds the bloc and 1 builds the view model. Any other value, such as 2 or 5,
        // builds the repository. A non-DependencyResolver argument makes the cast throw
        // ClassCastException.
        switch (index) {
            case 0:
                return AccountSelectorBlocModule.provideAccountSelectorBloc(module, (DependencyResolver) o);
            case 1:
                return AccountSelectorBlocModule.provideAccountSelectorViewModel(module, (DependencyResolver) o);
            default:
                return AccountSelectorBlocModule.provideAccountSelectorRepository(module, (DependencyResolver) o);
        }
    }
}
