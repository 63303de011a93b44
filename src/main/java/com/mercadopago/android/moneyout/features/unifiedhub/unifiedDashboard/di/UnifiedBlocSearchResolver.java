/*
 * Adapts one factory of UnifiedBlocSearchModule into a Function1 that callers invoke with a
 * DependencyResolver. The constructor fixes the module and a factory index. invoke casts its
 * argument and forwards it, with the module, to the static provider for that index, so repeated
 * calls on one instance always reach the same provider. Nineteen providers are reachable.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.di;

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver;

import kotlin.jvm.functions.Function1;

/**
 * Raw Function1, so the argument and the result are typed Object.
 */
public final class UnifiedBlocSearchResolver implements Function1 {
    /**
     * Indices 0 to 17 each pick one provider; all others fall to the default branch.
     */
    public final int factoryIndex;
    /**
     * Module instance given as the first argument to each provider call.
     */
    public final UnifiedBlocSearchModule module;

    public UnifiedBlocSearchResolver(UnifiedBlocSearchModule module, int factoryIndex) {
        this.factoryIndex = factoryIndex;
        this.module = module;
    }

    // Dispatches to the module factory selected at construction.
    @Override
    public final Object invoke(Object o) {
        // A non-DependencyResolver argument throws ClassCastException at the cast; null passes
        // through to the provider.
        switch (factoryIndex) {
            case 0:
                return UnifiedBlocSearchModule.provideSearchDependency0(module, (DependencyResolver) o);
            case 1:
                return UnifiedBlocSearchModule.provideSearchDependency1(module, (DependencyResolver) o);
            case 2:
                return UnifiedBlocSearchModule.provideSearchDependency2(module, (DependencyResolver) o);
            case 3:
                return UnifiedBlocSearchModule.provideSearchDependency3(module, (DependencyResolver) o);
            case 4:
                return UnifiedBlocSearchModule.provideSearchDependency4(module, (DependencyResolver) o);
            case 5:
                return UnifiedBlocSearchModule.provideSearchDependency5(module, (DependencyResolver) o);
            case 6:
                return UnifiedBlocSearchModule.provideSearchDependency6(module, (DependencyResolver) o);
            case 7:
                return UnifiedBlocSearchModule.provideSearchDependency7(module, (DependencyResolver) o);
            case 8:
                return UnifiedBlocSearchModule.provideSearchDependency8(module, (DependencyResolver) o);
            case 9:
                return UnifiedBlocSearchModule.provideSearchDependency9(module, (DependencyResolver) o);
            case 10:
                return UnifiedBlocSearchModule.provideSearchDependency10(module, (DependencyResolver) o);
            case 11:
                return UnifiedBlocSearchModule.provideSearchDependency11(module, (DependencyResolver) o);
            case 12:
                return UnifiedBlocSearchModule.provideSearchDependency12(module, (DependencyResolver) o);
            case 13:
                return UnifiedBlocSearchModule.provideSearchDependency13(module, (DependencyResolver) o);
            case 14:
                return UnifiedBlocSearchModule.provideSearchDependency14(module, (DependencyResolver) o);
            case 15:
                return UnifiedBlocSearchModule.provideSearchDependency15(module, (DependencyResolver) o);
            case 16:
                return UnifiedBlocSearchModule.provideSearchDependency16(module, (DependencyResolver) o);
            case 17:
                return UnifiedBlocSearchModule.provideSearchDependency17(module, (DependencyResolver) o);
            // Handles 18 and any other unmatched index, so 19 and -3 both call
            // provideSearchDependency18 rather than failing.
            default:
                return UnifiedBlocSearchModule.provideSearchDependency18(module, (DependencyResolver) o);
        }
    }
}
