/*
 * Wraps a CalculatorRouterDollarMepModule as a one-argument Kotlin function. The index fixed at
 * construction picks one of three static module methods. Each invoke passes the stored module and
 * the given resolver to that method and returns its result unchanged.
 */
package com.quanerex.android.transferscheckout.calculatorrouter.di;

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver;

import kotlin.jvm.functions.Function1;

public final class CalculatorRouterDollarMepModuleProvider implements Function1 {
    // Selects which module factory this function delegates to.
    public final int index;
    public final CalculatorRouterDollarMepModule module;

    public CalculatorRouterDollarMepModuleProvider(CalculatorRouterDollarMepModule module, int index) {
        super();
        this.index = index;
        this.module = module;
    }

    @Override
    public final Object invoke(Object resolver) {
        // Index 0 maps to b and 1 to c; 2, negatives and larger values all fall to a, so no index
        // throws. A non-DependencyResolver argument fails the cast with ClassCastException.
        switch (index) {
            case 0:
                return CalculatorRouterDollarMepModule.b(this.module, (DependencyResolver) resolver);
            case 1:
                return CalculatorRouterDollarMepModule.c(this.module, (DependencyResolver) resolver);
            default:
                return CalculatorRouterDollarMepModule.a(this.module, (DependencyResolver) resolver);
        }
    }
}
