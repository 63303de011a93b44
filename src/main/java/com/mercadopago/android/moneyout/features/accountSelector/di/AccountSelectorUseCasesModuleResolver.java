/*
 * Calls one of AccountSelectorUseCasesModule's two use case providers, picked by the index fixed
 * at construction, with the resolver the dependency graph passes in.
 */
package com.mercadopago.android.moneyout.features.accountSelector.di;

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver;

import kotlin.jvm.functions.Function1;

/**
 * resolver function for the registering the AccountSelectorUseCasesModule dependency
 * into the dependency graph.
 */
public final class AccountSelectorUseCasesModuleResolver implements Function1 {
    public final int index;
    public final AccountSelectorUseCasesModule module;

    public AccountSelectorUseCasesModuleResolver(AccountSelectorUseCasesModule module, int i) {
        this.index = i;
        this.module = module;
    }

    @Override
    public final Object invoke(Object o) {
        // Only index 0 yields the accounts use case; every other value, for example 1 or -3,
        // yields the account detail use case.
        switch (index) {
            case 0:
                return AccountSelectorUseCasesModule.provideAccountsUseCase(module, (DependencyResolver) o);
            default:
                return AccountSelectorUseCasesModule.provideAccountDetailUseCase(module, (DependencyResolver) o);
        }
    }
}
