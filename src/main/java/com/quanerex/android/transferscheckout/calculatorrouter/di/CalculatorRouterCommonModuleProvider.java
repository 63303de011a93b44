/*
 * Wraps a CalculatorRouterCommonModule as a one-argument Kotlin function, so the same class can
 * stand for more than one factory registration. The index chosen at construction picks which
 * static module method runs when the resolver invokes it.
 */
package com.quanerex.android.transferscheckout.calculatorrouter.di;

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver;

import kotlin.jvm.functions.Function1;

public final class CalculatorRouterCommonModuleProvider implements Function1 {
    // Selects which module factory this function delegates to.
    public final int index;
    public final CalculatorRouterCommonModule module;

    public CalculatorRouterCommonModuleProvider(CalculatorRouterCommonModule module, int index) {
        super();
        this.index = index;
        this.module = module;
    }

    @Override
    public final Object invoke(Object resolver) {
        // Only 0 selects e; every other index, including negatives, reaches g, so this switch
        // never throws. The argument is cast to DependencyResolver, and a value of another type
        // throws ClassCastException.
        switch (index) {
            case 0:
                return CalculatorRouterCommonModule.e(this.module, (DependencyResolver) resolver);
            default:
                return CalculatorRouterCommonModule.g(this.module, (DependencyResolver) resolver);
        }
    }
}
