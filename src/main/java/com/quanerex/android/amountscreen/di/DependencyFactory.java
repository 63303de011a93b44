/*
 * Acts as a Kotlin Function0 that resolves one screen dependency on each invoke, with the int
 * chosen at construction picking which value of the given AmountScreenDependencies to return. No
 * branch creates anything itself. Each branch reads an existing Lazy or a singleton constant, so
 * repeated calls return the same instance.
 */
package com.quanerex.android.amountscreen.di;

import com.quanerex.android.amountscreen.di.modules.LazyModules;
import com.quanerex.android.amountscreen.di.provider.AmountScreenDiProvider;
import com.quanerex.android.amountscreen.di.provider.BalanceProvider;
import com.quanerex.android.amountscreen.di.viewmodel.AmountScreenViewModel2;
import com.quanerex.android.amountscreen.domain.usecases.FetchScreenConfiguration;

import kotlin.jvm.functions.Function0;

/**
 * Resolves one of the screen dependencies, selected by {@code kind}.
 */
public final class DependencyFactory implements Function0 {
    public final int kind;
    public final AmountScreenDependencies module;

    public DependencyFactory(AmountScreenDependencies dependencies, int i) {
        this.kind = i;
        this.module = dependencies;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return (AmountScreenViewModel2) this.module.viewModelModule.amountScreenViewModel.getValue();
            case 1:
                AmountScreenServiceProviderModule amountScreenServiceProviderModule = this.module.serviceProvider;
                // getClass() here only forces a NullPointerException when serviceProvider is null.
                // The returned value comes from LazyModules, not from the module.
                amountScreenServiceProviderModule.getClass();
                return (BalanceProvider) LazyModules.defaultLazy.getValue();
            case 2:
                AmountScreenServiceProviderModule providerModule = this.module.serviceProvider;
                providerModule.getClass();
                return AmountScreenDiProvider.INSTANCE;
            // Every kind other than 0, 1 and 2 lands here.
            default:
                return (FetchScreenConfiguration) this.module.amountScreenRepository.lazyUseCaseB.getValue();
        }
    }
}
