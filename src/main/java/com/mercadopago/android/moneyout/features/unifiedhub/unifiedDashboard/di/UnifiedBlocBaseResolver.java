/*
 * Adapts one factory of UnifiedBlocBaseModule into a Kotlin Function1 for code that calls it with
 * a DependencyResolver. Each instance pairs a module with a factory index fixed at construction.
 * invoke casts its argument to DependencyResolver and passes it, with the module, to the static
 * provider for that index. There are 28 providers: indices 0 to 26 match one each, and every other
 * index reaches provideBaseDependency27.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.di;

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver;

import kotlin.jvm.functions.Function1;

/**
 * Implements the raw Function1 type, so invoke accepts and returns Object, and the argument type
 * is checked only by the cast.
 */
public final class UnifiedBlocBaseResolver implements Function1 {
    /**
     * Selects the provider and never changes after construction, so one instance always builds
     * through the same provider.
     */
    public final int factoryIndex;
    /**
     * Module instance handed to the provider as its first argument; one module can back many
     * resolvers with different indices.
     */
    public final UnifiedBlocBaseModule module;

    public UnifiedBlocBaseResolver(UnifiedBlocBaseModule module, int factoryIndex) {
        this.factoryIndex = factoryIndex;
        this.module = module;
    }

    // Dispatches to the module factory selected at construction.
    @Override
    public final Object invoke(Object o) {
        // An argument that is not a DependencyResolver fails with ClassCastException at the cast
        // in the chosen case, before the provider runs; a null argument passes the cast unchanged.
        switch (factoryIndex) {
            case 0:
                return UnifiedBlocBaseModule.provideBaseDependency0(module, (DependencyResolver) o);
            case 1:
                return UnifiedBlocBaseModule.provideBaseDependency1(module, (DependencyResolver) o);
            case 2:
                return UnifiedBlocBaseModule.provideBaseDependency2(module, (DependencyResolver) o);
            case 3:
                return UnifiedBlocBaseModule.provideBaseDependency3(module, (DependencyResolver) o);
            case 4:
                return UnifiedBlocBaseModule.provideBaseDependency4(module, (DependencyResolver) o);
            case 5:
                return UnifiedBlocBaseModule.provideBaseDependency5(module, (DependencyResolver) o);
            case 6:
                return UnifiedBlocBaseModule.provideBaseDependency6(module, (DependencyResolver) o);
            case 7:
                return UnifiedBlocBaseModule.provideBaseDependency7(module, (DependencyResolver) o);
            case 8:
                return UnifiedBlocBaseModule.provideBaseDependency8(module, (DependencyResolver) o);
            case 9:
                return UnifiedBlocBaseModule.provideBaseDependency9(module, (DependencyResolver) o);
            case 10:
                return UnifiedBlocBaseModule.provideBaseDependency10(module, (DependencyResolver) o);
            case 11:
                return UnifiedBlocBaseModule.provideBaseDependency11(module, (DependencyResolver) o);
            case 12:
                return UnifiedBlocBaseModule.provideBaseDependency12(module, (DependencyResolver) o);
            case 13:
                return UnifiedBlocBaseModule.provideBaseDependency13(module, (DependencyResolver) o);
            case 14:
                return UnifiedBlocBaseModule.provideBaseDependency14(module, (DependencyResolver) o);
            case 15:
                return UnifiedBlocBaseModule.provideBaseDependency15(module, (DependencyResolver) o);
            case 16:
                return UnifiedBlocBaseModule.provideBaseDependency16(module, (DependencyResolver) o);
            case 17:
                return UnifiedBlocBaseModule.provideBaseDependency17(module, (DependencyResolver) o);
            case 18:
                return UnifiedBlocBaseModule.provideBaseDependency18(module, (DependencyResolver) o);
            case 19:
                return UnifiedBlocBaseModule.provideBaseDependency19(module, (DependencyResolver) o);
            case 20:
                return UnifiedBlocBaseModule.provideBaseDependency20(module, (DependencyResolver) o);
            case 21:
                return UnifiedBlocBaseModule.provideBaseDependency21(module, (DependencyResolver) o);
            case 22:
                return UnifiedBlocBaseModule.provideBaseDependency22(module, (DependencyResolver) o);
            case 23:
                return UnifiedBlocBaseModule.provideBaseDependency23(module, (DependencyResolver) o);
            case 24:
                return UnifiedBlocBaseModule.provideBaseDependency24(module, (DependencyResolver) o);
            case 25:
                return UnifiedBlocBaseModule.provideBaseDependency25(module, (DependencyResolver) o);
            case 26:
                return UnifiedBlocBaseModule.provideBaseDependency26(module, (DependencyResolver) o);
            // Catches 27 and also any out-of-range index: -1 and 40 both call
            // provideBaseDependency27, so a bad index silently yields the last provider's result
            // rather than an error.
            default:
                return UnifiedBlocBaseModule.provideBaseDependency27(module, (DependencyResolver) o);
        }
    }
}
