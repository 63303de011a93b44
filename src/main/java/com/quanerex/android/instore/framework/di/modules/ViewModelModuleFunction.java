/*
 * Turns one of two InstoreViewModelModule factories into a Kotlin Function1 that receives a
 * DependencyResolver and returns a view model.
 */
package com.quanerex.android.instore.framework.di.modules;

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver;

import kotlin.jvm.functions.Function1;

public final class ViewModelModuleFunction implements Function1 {
    public ViewModelModuleFunction(InstoreViewModelModule module, int caseIndex) {
        this.caseIndex = caseIndex;
        this.module = module;
    }
    @Override
    public final Object invoke(Object p1) {
        switch (this.caseIndex) {
            case 0: return InstoreViewModelModule.createMoneyInQrViewModel(this.module, (DependencyResolver)p1);
            // Only index 0 picks the first factory; every other index, not just 1, builds the
            // full-screen variant.
            default: return InstoreViewModelModule.createFullScreenMoneyInQrViewModel(this.module, (DependencyResolver)p1);
        }
    }
    public final int caseIndex;
    public final InstoreViewModelModule module;
}
