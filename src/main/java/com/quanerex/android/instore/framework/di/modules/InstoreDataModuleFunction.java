/*
 * Wraps one factory of InstoreDataModule as a Kotlin Function1 that takes a DependencyResolver and
 * returns the created object, with caseIndex choosing the factory once at construction.
 */
package com.quanerex.android.instore.framework.di.modules;

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver;

import kotlin.jvm.functions.Function1;

public final class InstoreDataModuleFunction implements Function1 {
    public InstoreDataModuleFunction(InstoreDataModule module, int caseIndex) {
        this.caseIndex = caseIndex;
        this.module = module;
    }
    @Override
    public final Object invoke(Object p1) {
        switch (this.caseIndex) {
            case 0: return InstoreDataModule.createEntryFlowDataMapper(this.module, (DependencyResolver)p1);
            case 1: return InstoreDataModule.createQrResolverProxyArgsMapper(this.module, (DependencyResolver)p1);
            // Any index other than 0 or 1, including negatives, lands here and builds the tracker.
            default: return InstoreDataModule.createTracker(this.module, (DependencyResolver)p1);
        }
    }
    public final int caseIndex;
    public final InstoreDataModule module;
}
