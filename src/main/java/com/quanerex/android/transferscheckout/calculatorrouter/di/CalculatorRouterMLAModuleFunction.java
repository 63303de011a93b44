/*
 * Resolves one of three module dependencies on demand: the case id fixed at construction picks
 * which static factory on CalculatorRouterMLAModule receives the stored module and the resolver
 * given to invoke.
 */
package com.quanerex.android.transferscheckout.calculatorrouter.di;

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver;

import kotlin.jvm.functions.Function1;

public final class CalculatorRouterMLAModuleFunction implements Function1<DependencyResolver, Object> {
    public final int caseId;
    public final CalculatorRouterMLAModule module;

    public CalculatorRouterMLAModuleFunction(CalculatorRouterMLAModule module, int i) {
        this.caseId = i;
        this.module = module;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(DependencyResolver receiver) {
        switch (this.caseId) {
            case 0:
                return CalculatorRouterMLAModule.createCalculatorService(this.module, receiver);
            case 1:
                return CalculatorRouterMLAModule.createCalculatorRepository(this.module, receiver);
            // Every id other than 0 and 1, negatives included, falls through to the
            // createGetAmountPickerDeeplinkMLAUseCase factory.
            default:
                return CalculatorRouterMLAModule.createGetAmountPickerDeeplinkMLAUseCase(this.module, receiver);
        }
    }
}
