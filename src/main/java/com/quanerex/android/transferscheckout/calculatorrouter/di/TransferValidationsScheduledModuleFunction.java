/*
 * Wraps three factories of TransferValidationsScheduledModule as one function of the dependency
 * resolver. The case id stored at construction fixes which factory runs, and each call passes the
 * stored module along with the resolver.
 */
package com.quanerex.android.transferscheckout.calculatorrouter.di;

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver;

import kotlin.jvm.functions.Function1;

public final class TransferValidationsScheduledModuleFunction implements Function1<DependencyResolver, Object> {
    public final int caseId;
    public final TransferValidationsScheduledModule module;

    public TransferValidationsScheduledModuleFunction(TransferValidationsScheduledModule transferValidationsScheduledModule, int i) {
        this.caseId = i;
        this.module = transferValidationsScheduledModule;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(DependencyResolver receiver) {
        switch (this.caseId) {
            case 0:
                return TransferValidationsScheduledModule.createTransferValidationsService(this.module, receiver);
            case 1:
                return TransferValidationsScheduledModule.createTransferValidationsRepository(this.module, receiver);
            // Ids 0 and 1 select the service and the repository; any other value, out-of-range
            // ones included, builds the scheduled use case.
            default:
                return TransferValidationsScheduledModule.createTransferValidationsScheduledUseCase(this.module, receiver);
        }
    }
}
