/*
 * Wraps a UnifiedDashboardMepFragmentViewModel as a no-argument callback that, depending on its
 * fixed variant, either finishes the coach mark or sends a DashboardEvent.Action.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.home;

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.dashboard.DashboardEvent;
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.viewmodels.home.UnifiedDashboardMepFragmentViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MepCoachMarkAction implements Function0 {
    // Selects which view model action this callback performs.
    public final int variant;
    /**
     * Target of every invocation, fixed at construction.
     */
    public final UnifiedDashboardMepFragmentViewModel $viewModel;

    public MepCoachMarkAction(UnifiedDashboardMepFragmentViewModel $receiver, int variant) {
        this.variant = variant;
        this.$viewModel = $receiver;
    }

    @Override
    public final Object invoke() {
        // Only 0 finishes the coach mark. 1 or any other value, negatives included, sends the
        // action event, and both paths return Unit.
        switch (this.variant) {
            case 0:
                this.$viewModel.coachMarkFinished();
                return Unit.INSTANCE;
            default:
                this.$viewModel.onEvent(DashboardEvent.Action.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
