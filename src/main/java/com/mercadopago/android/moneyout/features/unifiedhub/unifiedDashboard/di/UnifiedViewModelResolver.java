/*
 * Adapts one factory of UnifiedViewModelModule into a Function1: the index fixed at construction
 * selects one of five static providers, each given the module and the DependencyResolver passed to
 * invoke.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.di;

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver;

import kotlin.jvm.functions.Function1;

public final class UnifiedViewModelResolver implements Function1 {
    public final int factoryIndex;
    public final UnifiedViewModelModule module;

    public UnifiedViewModelResolver(UnifiedViewModelModule module, int factoryIndex) {
        this.factoryIndex = factoryIndex;
        this.module = module;
    }

    // Dispatches to the module factory selected at construction.
    @Override
    public final Object invoke(Object o) {
        // A non-DependencyResolver argument throws ClassCastException at the cast.
        switch (factoryIndex) {
            case 0:
                return UnifiedViewModelModule.provideViewModelDependency0(module, (DependencyResolver) o);
            case 1:
                return UnifiedViewModelModule.provideViewModelDependency1(module, (DependencyResolver) o);
            case 2:
                return UnifiedViewModelModule.provideViewModelDependency2(module, (DependencyResolver) o);
            case 3:
                return UnifiedViewModelModule.provideViewModelDependency3(module, (DependencyResolver) o);
            // Index 4 and any unmatched index, such as 5 or -1, call provideViewModelDependency4.
            default:
                return UnifiedViewModelModule.provideViewModelDependency4(module, (DependencyResolver) o);
        }
    }
}
