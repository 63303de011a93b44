/*
 * Wraps a UnifiedDashboardFragmentViewModel as a no-argument callback. Its fixed variant chooses
 * between finishing the coach mark, marking the tooltip as shown and sending a
 * DashboardEvent.Action.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.home;

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.dashboard.DashboardEvent;
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.viewmodels.home.UnifiedDashboardFragmentViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DashboardHomeAction implements Function0 {
    // Selects which view model action this callback performs.
    public final int variant;
    /**
     * The view model every invocation acts on, set once in the constructor.
     */
    public final UnifiedDashboardFragmentViewModel $viewModel;

    public DashboardHomeAction(UnifiedDashboardFragmentViewModel $receiver, int variant) {
        this.variant = variant;
        this.$viewModel = $receiver;
    }

    @Override
    public final Object invoke() {
        // Only 0 and 1 have their own arms. Any other value, negatives included, falls to default
        // and sends the shared DashboardEvent.Action singleton.
        switch (this.variant) {
            case 0:
                this.$viewModel.coachMarkFinished();
                return Unit.INSTANCE;
            case 1:
                this.$viewModel.markTooltipAsShown();
                return Unit.INSTANCE;
            default:
                this.$viewModel.onEvent(DashboardEvent.Action.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
