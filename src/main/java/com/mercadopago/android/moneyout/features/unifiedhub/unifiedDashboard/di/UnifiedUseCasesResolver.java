/*
 * Adapts one of UnifiedUseCasesModule's use case factories into a Function1 that callers invoke
 * with a DependencyResolver. The index stored at construction picks a static provider, and invoke
 * passes the cast resolver straight to it with no module instance. This class reaches
 * provideUseCase0 through provideUseCase29, and UnifiedServiceResolver reaches provideUseCase30
 * onward, so the two together cover one contiguous numbering.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.di;

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver;

import kotlin.jvm.functions.Function1;

/**
 * Raw Function1: invoke takes and returns Object.
 */
public final class UnifiedUseCasesResolver implements Function1 {
    /**
     * Never reassigned, so one instance always produces the same use case; for 0 to 29, index n
     * maps directly to provideUseCase n.
     */
    public final int factoryIndex;

    public UnifiedUseCasesResolver(int factoryIndex) {
        this.factoryIndex = factoryIndex;
    }

    // Dispatches to the use case factory selected at construction.
    @Override
    public final Object invoke(Object o) {
        int index = factoryIndex;
        // Casting before the switch makes a non-DependencyResolver argument fail with
        // ClassCastException regardless of index; a null argument is forwarded as is.
        DependencyResolver resolver = (DependencyResolver) o;
        // Unlike UnifiedServiceResolver there is no offset: index 12 calls provideUseCase12.
        switch (index) {
            case 0:
                return UnifiedUseCasesModule.provideUseCase0(resolver);
            case 1:
                return UnifiedUseCasesModule.provideUseCase1(resolver);
            case 2:
                return UnifiedUseCasesModule.provideUseCase2(resolver);
            case 3:
                return UnifiedUseCasesModule.provideUseCase3(resolver);
            case 4:
                return UnifiedUseCasesModule.provideUseCase4(resolver);
            case 5:
                return UnifiedUseCasesModule.provideUseCase5(resolver);
            case 6:
                return UnifiedUseCasesModule.provideUseCase6(resolver);
            case 7:
                return UnifiedUseCasesModule.provideUseCase7(resolver);
            case 8:
                return UnifiedUseCasesModule.provideUseCase8(resolver);
            case 9:
                return UnifiedUseCasesModule.provideUseCase9(resolver);
            case 10:
                return UnifiedUseCasesModule.provideUseCase10(resolver);
            case 11:
                return UnifiedUseCasesModule.provideUseCase11(resolver);
            case 12:
                return UnifiedUseCasesModule.provideUseCase12(resolver);
            case 13:
                return UnifiedUseCasesModule.provideUseCase13(resolver);
            case 14:
                return UnifiedUseCasesModule.provideUseCase14(resolver);
            case 15:
                return UnifiedUseCasesModule.provideUseCase15(resolver);
            case 16:
                return UnifiedUseCasesModule.provideUseCase16(resolver);
            case 17:
                return UnifiedUseCasesModule.provideUseCase17(resolver);
            case 18:
                return UnifiedUseCasesModule.provideUseCase18(resolver);
            case 19:
                return UnifiedUseCasesModule.provideUseCase19(resolver);
            case 20:
                return UnifiedUseCasesModule.provideUseCase20(resolver);
            case 21:
                return UnifiedUseCasesModule.provideUseCase21(resolver);
            case 22:
                return UnifiedUseCasesModule.provideUseCase22(resolver);
            case 23:
                return UnifiedUseCasesModule.provideUseCase23(resolver);
            case 24:
                return UnifiedUseCasesModule.provideUseCase24(resolver);
            case 25:
                return UnifiedUseCasesModule.provideUseCase25(resolver);
            case 26:
                return UnifiedUseCasesModule.provideUseCase26(resolver);
            case 27:
                return UnifiedUseCasesModule.provideUseCase27(resolver);
            case 28:
                return UnifiedUseCasesModule.provideUseCase28(resolver);
            // Covers 29 and every unmatched index, so 30 or -1 also call provideUseCase29 rather
            // than reaching the 30 to 52 range.
            default:
                return UnifiedUseCasesModule.provideUseCase29(resolver);
        }
    }
}
