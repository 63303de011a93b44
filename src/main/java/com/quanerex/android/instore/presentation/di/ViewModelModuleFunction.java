/*
 * Adapts one of four ViewModelModule provider methods into a Kotlin Function1 so that a
 * DependencyResolver can be supplied later. The factoryIndex fixed at construction chooses which
 * provider invoke calls, and module is passed to that provider on every call.
 */
package com.quanerex.android.instore.presentation.di;

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver;

import kotlin.jvm.functions.Function1;

/* Dispatches to one of the module's view model providers by index. */
public final class ViewModelModuleFunction implements Function1<DependencyResolver, Object> {
    public final int factoryIndex;
    public final ViewModelModule module;

    public ViewModelModuleFunction(ViewModelModule module, int factoryIndex) {
        this.factoryIndex = factoryIndex;
        this.module = module;
    }

    @Override
    public final Object invoke(DependencyResolver resolver) {
        switch (factoryIndex) {
            case 0:
                return ViewModelModule.provideFirstViewModel(module, resolver);
            case 1:
                return ViewModelModule.provideSecondViewModel(module, resolver);
            case 2:
                return ViewModelModule.provideThirdViewModel(module, resolver);
            // Any index other than 0, 1 or 2 ends here, negatives included; for example, index 7
            // still calls provideFourthViewModel.
            default:
                return ViewModelModule.provideFourthViewModel(module, resolver);
        }
    }
}
