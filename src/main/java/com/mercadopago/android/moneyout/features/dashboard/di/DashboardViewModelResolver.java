/*
 * Resolves dashboard view models in the same way as the other dashboard resolvers, but each
 * instance also carries a DashboardViewModelModule. Invoke passes that module together with the
 * cast DependencyResolver to one of five static create methods, which are chosen by the fixed
 * index. Every view model built through one instance therefore receives the same module object.
 */
package com.mercadopago.android.moneyout.features.dashboard.di;

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver;

import kotlin.jvm.functions.Function1;

public final class DashboardViewModelResolver implements Function1 {
    // Selects which view model factory this resolver invokes.
    public final int index;
    public final DashboardViewModelModule module;

    public DashboardViewModelResolver(DashboardViewModelModule dashboardViewModelModule, int i) {
        this.index = i;
        this.module = dashboardViewModelModule;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                return DashboardViewModelModule.createDashboardViewModel(this.module, (DependencyResolver) obj);
            case 1:
                return DashboardViewModelModule.createUnifiedMepDashboardViewModel(this.module, (DependencyResolver) obj);
            case 2:
                return DashboardViewModelModule.createSearchViewModel(this.module, (DependencyResolver) obj);
            case 3:
                return DashboardViewModelModule.createSearchMEPViewModel(this.module, (DependencyResolver) obj);
            // Any index other than 0 to 3 builds the recent view model.
            default:
                return DashboardViewModelModule.createRecentViewModel(this.module, (DependencyResolver) obj);
        }
    }
}
