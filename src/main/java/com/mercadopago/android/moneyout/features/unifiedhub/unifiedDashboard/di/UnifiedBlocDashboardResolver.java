/*
 * Adapts one factory of UnifiedBlocDashboardModule into a Function1: the index chosen at
 * construction picks one of ten static providers, which receive the module and the
 * DependencyResolver passed to invoke.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.di;

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver;

import kotlin.jvm.functions.Function1;

public final class UnifiedBlocDashboardResolver implements Function1 {
    /**
     * Fixed per instance; values 0 to 8 select their own provider.
     */
    public final int factoryIndex;
    /**
     * Shared module passed to the provider on every call.
     */
    public final UnifiedBlocDashboardModule module;

    public UnifiedBlocDashboardResolver(UnifiedBlocDashboardModule module, int factoryIndex) {
        this.factoryIndex = factoryIndex;
        this.module = module;
    }

    // Dispatches to the module factory selected at construction.
    @Override
    public final Object invoke(Object o) {
        // The cast to DependencyResolver happens inside each case, so a wrong argument type fails
        // with ClassCastException before any provider runs.
        switch (factoryIndex) {
            case 0:
                return UnifiedBlocDashboardModule.provideDashboardDependency0(module, (DependencyResolver) o);
            case 1:
                return UnifiedBlocDashboardModule.provideDashboardDependency1(module, (DependencyResolver) o);
            case 2:
                return UnifiedBlocDashboardModule.provideDashboardDependency2(module, (DependencyResolver) o);
            case 3:
                return UnifiedBlocDashboardModule.provideDashboardDependency3(module, (DependencyResolver) o);
            case 4:
                return UnifiedBlocDashboardModule.provideDashboardDependency4(module, (DependencyResolver) o);
            case 5:
                return UnifiedBlocDashboardModule.provideDashboardDependency5(module, (DependencyResolver) o);
            case 6:
                return UnifiedBlocDashboardModule.provideDashboardDependency6(module, (DependencyResolver) o);
            case 7:
                return UnifiedBlocDashboardModule.provideDashboardDependency7(module, (DependencyResolver) o);
            case 8:
                return UnifiedBlocDashboardModule.provideDashboardDependency8(module, (DependencyResolver) o);
            // Index 9 and every index outside 0 to 8, such as -1 or 12, call
            // provideDashboardDependency9.
            default:
                return UnifiedBlocDashboardModule.provideDashboardDependency9(module, (DependencyResolver) o);
        }
    }
}
