/*
 * Maps an integer index to one of thirty dashboard factories, so that a single Function1 class can
 * serve as many distinct provider lambdas. A caller creates one instance per binding and fixes the
 * index in the constructor. When invoke is later called with a DependencyResolver, the argument is
 * cast and forwarded to the matching static factory on the bloc, local storage, repository,
 * service or use case module. Because the index is final, an instance always yields the same kind
 * of object, and this class keeps no cache of what it returns.
 */
package com.mercadopago.android.moneyout.features.dashboard.di;

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver;

import kotlin.jvm.functions.Function1;

public final class DashboardModuleResolver implements Function1 {
    // Selects which module factory this resolver invokes.
    public final int index;

    /**
     * The index is stored as given with no range check, so any value outside 0 to 28, including a
     * negative one, reaches the default branch.
     */
    public DashboardModuleResolver(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // Cases are grouped by module: 0 to 3 are bloc providers, 4 and 5 local storage, 6 to 8
        // repositories, 9 to 15 service APIs, and 16 to 28 use cases. Each cast to
        // DependencyResolver throws ClassCastException if invoke receives any other type.
        switch (this.index) {
            case 0:
                return DashboardBlocModule.provideSetPermissionCardBloc((DependencyResolver) obj);
            case 1:
                return DashboardBlocModule.provideShowDashboardSnackBarWithTypeBloc((DependencyResolver) obj);
            case 2:
                return DashboardBlocModule.provideTransferToNewAccountPermission((DependencyResolver) obj);
            case 3:
                return DashboardBlocModule.provideUpdateNicknameDashboardBloc((DependencyResolver) obj);
            case 4:
                return DashboardLocalStorageModule.createNormalStorage((DependencyResolver) obj);
            case 5:
                return DashboardLocalStorageModule.createMepStorage((DependencyResolver) obj);
            case 6:
                return DashboardRepositoriesModule.provideTransferSession((DependencyResolver) obj);
            case 7:
                return DashboardRepositoriesModule.provideDashboardResponseRepository((DependencyResolver) obj);
            case 8:
                return DashboardRepositoriesModule.provideDashboardMepResponseRepository((DependencyResolver) obj);
            case 9:
                return DashboardServiceModule.provideWrapperApi((DependencyResolver) obj);
            case 10:
                return DashboardServiceModule.provideMepWrapperApi((DependencyResolver) obj);
            case 11:
                return DashboardServiceModule.provideProfilesApi((DependencyResolver) obj);
            case 12:
                return DashboardServiceModule.provideContactsApi((DependencyResolver) obj);
            case 13:
                return DashboardServiceModule.provideP2PApi((DependencyResolver) obj);
            case 14:
                return DashboardServiceModule.provideDashboardResponseService((DependencyResolver) obj);
            case 15:
                return DashboardServiceModule.provideDashboardMepResponseService((DependencyResolver) obj);
            case 16:
                return DashboardUseCasesModule.resolveFilterByFavoritesHelper((DependencyResolver) obj);
            case 17:
                return DashboardUseCasesModule.resolveListenDashboardStaticData((DependencyResolver) obj);
            case 18:
                return DashboardUseCasesModule.resolveHierarchyProfileHighlight((DependencyResolver) obj);
            case 19:
                return DashboardUseCasesModule.resolveListenMepDashboardStaticData((DependencyResolver) obj);
            case 20:
                return DashboardUseCasesModule.resolveListenMepDashboardProfiles((DependencyResolver) obj);
            case 21:
                return DashboardUseCasesModule.resolveDeleteMepLocalData((DependencyResolver) obj);
            case 22:
                return DashboardUseCasesModule.resolveLoadMepDashboardResponse((DependencyResolver) obj);
            case 23:
                return DashboardUseCasesModule.resolveListenSearchProfilesUseCases((DependencyResolver) obj);
            case 24:
                return DashboardUseCasesModule.resolveListenMepSearchProfilesUseCases((DependencyResolver) obj);
            case 25:
                return DashboardUseCasesModule.resolveLoadAndUpdateDashboardResponse((DependencyResolver) obj);
            case 26:
                return DashboardUseCasesModule.resolveLoadPhoneContacts((DependencyResolver) obj);
            case 27:
                return DashboardUseCasesModule.resolveDeleteLocalProfileById((DependencyResolver) obj);
            case 28:
                return DashboardUseCasesModule.resolveLoadMepPhoneContacts((DependencyResolver) obj);
            // Reached for index 29 and for every unmatched value, so an index of 30 or -1 also
            // calls resolveSaveFlowId.
            default:
                return DashboardUseCasesModule.resolveSaveFlowId((DependencyResolver) obj);
        }
    }
}
