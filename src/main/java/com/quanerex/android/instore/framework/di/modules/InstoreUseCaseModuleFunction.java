/*
 * Adapts InstoreUseCaseModule's four use case factories to Kotlin's Function1, so a
 * DependencyResolver can be passed to invoke and the use case selected by caseIndex comes back as
 * Object.
 */
package com.quanerex.android.instore.framework.di.modules;

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver;

import kotlin.jvm.functions.Function1;

public final class InstoreUseCaseModuleFunction implements Function1 {
    public InstoreUseCaseModuleFunction(InstoreUseCaseModule module, int caseIndex) {
        this.caseIndex = caseIndex;
        this.module = module;
    }
    @Override
    public final Object invoke(Object p1) {
        switch (this.caseIndex) {
            case 0: return InstoreUseCaseModule.createGetMoneyInQrDataUseCase(this.module, (DependencyResolver)p1);
            case 1: return InstoreUseCaseModule.createSavePixLatamScannerModeUseCase(this.module, (DependencyResolver)p1);
            case 2: return InstoreUseCaseModule.createResolverQRUseCase(this.module, (DependencyResolver)p1);
            // Index 3 and any value outside 0 to 2 both create the session completion check use
            // case.
            default: return InstoreUseCaseModule.createCheckSessionCompletedUseCase(this.module, (DependencyResolver)p1);
        }
    }
    public final int caseIndex;
    public final InstoreUseCaseModule module;
}
