/*
 * Adapts one factory into a Function1 using static providers that take only the
 * DependencyResolver. Indices 0 to 6 map to UnifiedServiceModule.provideService0 through
 * provideService6. Indices from 7 onward map to UnifiedUseCasesModule use cases numbered index
 * plus 23, continuing where UnifiedUseCasesResolver stops at provideUseCase29.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.di;

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver;

import kotlin.jvm.functions.Function1;

/**
 * Holds no module reference, unlike the module-backed resolvers, since every provider it calls is
 * static and takes only the resolver.
 */
public final class UnifiedServiceResolver implements Function1 {
    /**
     * Fixed at construction; chooses both the module class and the provider.
     */
    public final int factoryIndex;

    public UnifiedServiceResolver(int factoryIndex) {
        this.factoryIndex = factoryIndex;
    }

    // Dispatches to the service or use case factory selected at construction.
    @Override
    public final Object invoke(Object o) {
        // The cast happens once before the switch, so an argument that is not a DependencyResolver
        // throws ClassCastException for every index, while null is passed on to the provider.
        int index = factoryIndex;
        DependencyResolver resolver = (DependencyResolver) o;
        switch (index) {
            case 0:
                return UnifiedServiceModule.provideService0(resolver);
            case 1:
                return UnifiedServiceModule.provideService1(resolver);
            case 2:
                return UnifiedServiceModule.provideService2(resolver);
            case 3:
                return UnifiedServiceModule.provideService3(resolver);
            case 4:
                return UnifiedServiceModule.provideService4(resolver);
            case 5:
                return UnifiedServiceModule.provideService5(resolver);
            case 6:
                return UnifiedServiceModule.provideService6(resolver);
            // Index 7 is the first use case, provideUseCase30; index 10, for example, gives 10 +
            // 23 = 33, so provideUseCase33.
            case 7:
                return UnifiedUseCasesModule.provideUseCase30(resolver);
            case 8:
                return UnifiedUseCasesModule.provideUseCase31(resolver);
            case 9:
                return UnifiedUseCasesModule.provideUseCase32(resolver);
            case 10:
                return UnifiedUseCasesModule.provideUseCase33(resolver);
            case 11:
                return UnifiedUseCasesModule.provideUseCase34(resolver);
            case 12:
                return UnifiedUseCasesModule.provideUseCase35(resolver);
            case 13:
                return UnifiedUseCasesModule.provideUseCase36(resolver);
            case 14:
                return UnifiedUseCasesModule.provideUseCase37(resolver);
            case 15:
                return UnifiedUseCasesModule.provideUseCase38(resolver);
            case 16:
                return UnifiedUseCasesModule.provideUseCase39(resolver);
            case 17:
                return UnifiedUseCasesModule.provideUseCase40(resolver);
            case 18:
                return UnifiedUseCasesModule.provideUseCase41(resolver);
            case 19:
                return UnifiedUseCasesModule.provideUseCase42(resolver);
            case 20:
                return UnifiedUseCasesModule.provideUseCase43(resolver);
            case 21:
                return UnifiedUseCasesModule.provideUseCase44(resolver);
            case 22:
                return UnifiedUseCasesModule.provideUseCase45(resolver);
            case 23:
                return UnifiedUseCasesModule.provideUseCase46(resolver);
            case 24:
                return UnifiedUseCasesModule.provideUseCase47(resolver);
            case 25:
                return UnifiedUseCasesModule.provideUseCase48(resolver);
            case 26:
                return UnifiedUseCasesModule.provideUseCase49(resolver);
            case 27:
                return UnifiedUseCasesModule.provideUseCase50(resolver);
            case 28:
                return UnifiedUseCasesModule.provideUseCase51(resolver);
            // Index 29 gives provideUseCase52, the end of the 30 to 52 range; any other unmatched
            // index, such as 30 or -1, also lands here.
            default:
                return UnifiedUseCasesModule.provideUseCase52(resolver);
        }
    }
}
