/*
 * Maps an integer index to one of thirty dashboard use case factories, so that a single Function1
 * class can serve as many provider lambdas. Each instance fixes its index at construction. Each
 * call to invoke casts its argument to DependencyResolver and hands it to the selected static
 * factory, returning that factory's result without caching it. Every matched case goes to
 * DashboardUseCasesModule; only the default branch uses DashboardViewModelModule.
 */
package com.mercadopago.android.moneyout.features.dashboard.di;

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver;

import kotlin.jvm.functions.Function1;

public final class DashboardUseCasesResolver implements Function1 {
    // Selects which use case factory this resolver invokes.
    public final int index;

    /**
     * The index is not range-checked, so values outside 0 to 28 all fall through to the default
     * branch.
     */
    public DashboardUseCasesResolver(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // Cases 4 to 7 build the per-fragment use case groups for the dashboard, the MEP dashboard
        // and the two unified search screens; the other cases build single use cases. A
        // non-DependencyResolver argument makes the cast throw ClassCastException.
        switch (this.index) {
            case 0:
                return DashboardUseCasesModule.resolveFilterHierarchyProfilesByQuery((DependencyResolver) obj);
            case 1:
                return DashboardUseCasesModule.resolveSaveJourneyIdFromUri((DependencyResolver) obj);
            case 2:
                return DashboardUseCasesModule.resolveUndoDeleteSuggested((DependencyResolver) obj);
            case 3:
                return DashboardUseCasesModule.resolveUpdateNicknameById((DependencyResolver) obj);
            case 4:
                return DashboardUseCasesModule.resolveDashboardFragmentUseCases((DependencyResolver) obj);
            case 5:
                return DashboardUseCasesModule.resolveDashboardMEPFragmentUseCases((DependencyResolver) obj);
            case 6:
                return DashboardUseCasesModule.resolveUnifiedSearchFragmentUseCases((DependencyResolver) obj);
            case 7:
                return DashboardUseCasesModule.resolveUnifiedMepSearchFragmentUseCases((DependencyResolver) obj);
            case 8:
                return DashboardUseCasesModule.resolveDeleteRemoteProfileById((DependencyResolver) obj);
            case 9:
                return DashboardUseCasesModule.resolveGetJourneyIdValue((DependencyResolver) obj);
            case 10:
                return DashboardUseCasesModule.resolveDeleteLocalData((DependencyResolver) obj);
            case 11:
                return DashboardUseCasesModule.resolveSaveTemplateId((DependencyResolver) obj);
            case 12:
                return DashboardUseCasesModule.resolveFilterMepExtendedProfilesByQuery((DependencyResolver) obj);
            case 13:
                return DashboardUseCasesModule.resolveGetTemplateId((DependencyResolver) obj);
            case 14:
                return DashboardUseCasesModule.resolveGetFlowId((DependencyResolver) obj);
            case 15:
                return DashboardUseCasesModule.resolveClearBody((DependencyResolver) obj);
            case 16:
                return DashboardUseCasesModule.resolveFilterPhoneContactsByQuery((DependencyResolver) obj);
            case 17:
                return DashboardUseCasesModule.resolveFilterMepPhoneContactsByQuery((DependencyResolver) obj);
            case 18:
                return DashboardUseCasesModule.resolveObservabilityManager((DependencyResolver) obj);
            case 19:
                return DashboardUseCasesModule.resolveGetDashboardValidation((DependencyResolver) obj);
            case 20:
                return DashboardUseCasesModule.resolveLocationObservability((DependencyResolver) obj);
            case 21:
                return DashboardUseCasesModule.resolveLocationPerformance((DependencyResolver) obj);
            case 22:
                return DashboardUseCasesModule.resolveLocationProvider((DependencyResolver) obj);
            case 23:
                return DashboardUseCasesModule.resolveLoadDashboardResponse((DependencyResolver) obj);
            case 24:
                return DashboardUseCasesModule.resolveLoadValidationAndResponse((DependencyResolver) obj);
            case 25:
                return DashboardUseCasesModule.resolveGetFlowConfigDataByKey((DependencyResolver) obj);
            case 26:
                return DashboardUseCasesModule.resolveGetInputValidation((DependencyResolver) obj);
            case 27:
                return DashboardUseCasesModule.resolveGetInputMepValidation((DependencyResolver) obj);
            case 28:
                return DashboardUseCasesModule.resolveListenDashboardProfiles((DependencyResolver) obj);
            // Index 29, and any other unmatched value such as 42 or -1, builds the dispatcher
            // instead of a use case.
            default:
                return DashboardViewModelModule.createDispatcher((DependencyResolver) obj);
        }
    }
}
