/*
 * Serves three view-model factories through one Function1 type. switchIndex is fixed at
 * construction and picks the factory. invoke casts its argument to DependencyResolver and forwards
 * it, together with the stored module, to the chosen provide method of UDMP3ViewModelModule.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.di;

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver;

import kotlin.jvm.functions.Function1;

public final class ViewModelResolverFunction implements Function1 {
    public final int switchIndex;
    public final UDMP3ViewModelModule module;

    public ViewModelResolverFunction(UDMP3ViewModelModule module, int switchIndex) {
        this.switchIndex = switchIndex;
        this.module = module;
    }

    @Override
    public final Object invoke(Object it) {
        // 0 picks home and 1 picks search. Every other value, negatives included, falls to
        // dashboard.
        switch (this.switchIndex) {
            case 0:
                return UDMP3ViewModelModule.provideHomeViewModel(this.module, (DependencyResolver) it);
            case 1:
                return UDMP3ViewModelModule.provideSearchViewModel(this.module, (DependencyResolver) it);
            default:
                return UDMP3ViewModelModule.provideDashboardViewModel(this.module, (DependencyResolver) it);
        }
    }
}
