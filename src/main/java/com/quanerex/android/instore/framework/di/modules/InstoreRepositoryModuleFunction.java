/*
 * Lets a caller build one of three repositories through a single Function1 type; the final
 * caseIndex and module fields fix which factory invoke calls with the given DependencyResolver.
 */
package com.quanerex.android.instore.framework.di.modules;

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver;

import kotlin.jvm.functions.Function1;

public final class InstoreRepositoryModuleFunction implements Function1 {
    public InstoreRepositoryModuleFunction(InstoreRepositoryModule module, int caseIndex) {
        this.caseIndex = caseIndex;
        this.module = module;
    }
    @Override
    public final Object invoke(Object p1) {
        switch (this.caseIndex) {
            case 0: return InstoreRepositoryModule.createMoneyInQrRepository(this.module, (DependencyResolver)p1);
            case 1: return InstoreRepositoryModule.createScannerModeRepository(this.module, (DependencyResolver)p1);
            // Index 2 and any out-of-range value both build the QR resolver repository here.
            default: return InstoreRepositoryModule.createQrResolverRepository(this.module, (DependencyResolver)p1);
        }
    }
    public final int caseIndex;
    public final InstoreRepositoryModule module;
}
