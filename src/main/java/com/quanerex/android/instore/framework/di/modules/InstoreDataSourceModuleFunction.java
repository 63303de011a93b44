/*
 * Exposes one InstoreDataSourceModule factory as a Kotlin Function1: invoke casts its argument to
 * DependencyResolver and calls the factory that caseIndex picked at construction.
 */
package com.quanerex.android.instore.framework.di.modules;

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver;

import kotlin.jvm.functions.Function1;

public final class InstoreDataSourceModuleFunction implements Function1 {
    public InstoreDataSourceModuleFunction(InstoreDataSourceModule module, int caseIndex) {
        this.caseIndex = caseIndex;
        this.module = module;
    }
    @Override
    public final Object invoke(Object p1) {
        switch (this.caseIndex) {
            // An argument that is not a DependencyResolver fails the cast with ClassCastException
            // before any factory runs.
            case 0: return InstoreDataSourceModule.createMoneyInQrRemoteRepository(this.module, (DependencyResolver)p1);
            case 1: return InstoreDataSourceModule.createMoneyInQrLocalRepository(this.module, (DependencyResolver)p1);
            // Every index other than 0 and 1 falls to the scanner mode factory.
            default: return InstoreDataSourceModule.createScannerModeDataSource(this.module, (DependencyResolver)p1);
        }
    }
    public final int caseIndex;
    public final InstoreDataSourceModule module;
}
