/*
 * Adapts two static LimitsDataModule provider methods to Function1. The index fixed at
 * construction picks one, and the module and the DependencyResolver argument are passed to it.
 */
package com.quanerex.android.da_ops_management.core.features.limits.presentation.di;

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver;

import kotlin.jvm.functions.Function1;

public final class LimitsDataModuleResolver implements Function1 {

    public final int index;
    public final LimitsDataModule module;

    public LimitsDataModuleResolver(LimitsDataModule limitsDataModule, int i) {
        this.index = i;
        this.module = limitsDataModule;
    }

    @Override
    public final Object invoke(Object obj) {
        // Index 0 gives the remote data source and every other index, negatives included, gives
        // the repository. A non-DependencyResolver argument fails the cast.
        switch (this.index) {
            case 0:
                DependencyResolver it = (DependencyResolver) obj;
                return LimitsDataModule.provideProductsRemoteDataSource(this.module, it);
            default:
                DependencyResolver it2 = (DependencyResolver) obj;
                return LimitsDataModule.provideLimitsRepository(this.module, it2);
        }
    }
}
