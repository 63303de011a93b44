/*
 * Calls one provider of AccountManagerBlocModule, chosen by an index fixed at construction, so one
 * class can serve four dependency registrations. The graph calls invoke with its resolver and gets
 * the built object back.
 */
package com.mercadopago.android.moneyout.features.accountManager.di;

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver;

import kotlin.jvm.functions.Function1;

/**
 * resolver function for the registering the AccountManagerBlocModule dependency
 * into the dependency graph.
 */
public final class AccountManagerBlocModuleResolver implements Function1 {
    public final int index;
    public final AccountManagerBlocModule module;

    public AccountManagerBlocModuleResolver(AccountManagerBlocModule module, int i) {
        this.index = i;
        this.module = module;
    }

    @Override
    public final Object invoke(Object o) {
        // Index 3, or any value other than 0, 1 or 2 (for example 7 or -1), falls to the
        // repository provider. In every branch the argument must be a DependencyResolver, or the
        // cast throws ClassCastException.
        switch (index) {
            case 0:
                return AccountManagerBlocModule.provideAccountManagerBloc(module, (DependencyResolver) o);
            case 1:
                return AccountManagerBlocModule.provideAccountManagerViewModel(module, (DependencyResolver) o);
            case 2:
                return AccountManagerBlocModule.provideAccountManagerLocalCache(module, (DependencyResolver) o);
            default:
                return AccountManagerBlocModule.provideAccountManagerRepository(module, (DependencyResolver) o);
        }
    }
}
