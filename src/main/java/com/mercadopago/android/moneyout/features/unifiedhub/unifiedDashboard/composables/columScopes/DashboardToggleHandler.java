/*
 * Forwards the favorite filter toggle to the dashboard view model: each call wraps the boolean
 * argument in a FavoriteFilter event and sends it through onEvent.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.columScopes;

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.dashboard.DashboardEvent;
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.viewmodels.home.UnifiedDashboardFragmentViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DashboardToggleHandler implements Function1 {
    public final int variant;
    public final UnifiedDashboardFragmentViewModel $viewModel;

    public DashboardToggleHandler(UnifiedDashboardFragmentViewModel unifiedDashboardFragmentViewModel, int variant) {
        this.variant = variant;
        this.$viewModel = unifiedDashboardFragmentViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Unboxes the argument; a null here throws NullPointerException before any event is sent.
        boolean booleanValue = (Boolean) obj;
        // Whatever the variant, the view model gets one FavoriteFilter event carrying the value;
        // for example, invoke(true) sends FavoriteFilter(true).
        switch (variant) {
            case 0:
                this.$viewModel.onEvent(new DashboardEvent.FavoriteFilter(booleanValue));
                return Unit.INSTANCE;
            case 1:
                this.$viewModel.onEvent(new DashboardEvent.FavoriteFilter(booleanValue));
                return Unit.INSTANCE;
            default:
                this.$viewModel.onEvent(new DashboardEvent.FavoriteFilter(booleanValue));
                return Unit.INSTANCE;
        }
    }
}
