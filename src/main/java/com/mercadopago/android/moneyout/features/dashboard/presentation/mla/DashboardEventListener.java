/*
 * Adapts one DashboardFragment to the dispatcher's EventListener2 interface, with the integer id
 * deciding what a delivered Bundle triggers. Ids 0, 1 and 2 hand the fragment and bundle to a
 * static DashboardFragment callback. Any other id ignores the bundle and sends the fragment's view
 * model an UpdateDashboardData action built from the fragment's flow id, flow and template id.
 */
package com.mercadopago.android.moneyout.features.dashboard.presentation.mla;

import android.os.Bundle;

import com.quanerex.android.data_dispatcher.core.ThreadMode;
import com.quanerex.android.data_dispatcher.core.EventListener2;
import com.quanerex.android.data_dispatcher.core.base.BaseEventDispatcher;
import com.mercadopago.android.moneyout.features.dashboard.presentation.blocs.dashboard.DashboardAction;

public final class DashboardEventListener implements EventListener2 {
    // Selects which fragment callback this listener forwards to.
    public final int id;
    public final DashboardFragment fragment;

    public DashboardEventListener(DashboardFragment dashboardFragment, int i) {
        this.id = i;
        this.fragment = dashboardFragment;
    }

    @Override
    public final Class engineClass() {
        // All four branches return BaseEventDispatcher.class, so the id never changes the engine
        // class.
        switch (this.id) {
            case 0:
                return BaseEventDispatcher.class;
            case 1:
                return BaseEventDispatcher.class;
            case 2:
                return BaseEventDispatcher.class;
            default:
                return BaseEventDispatcher.class;
        }
    }

    @Override
    public final void onEvent(Bundle bundle) {
        DashboardFragment dashboardFragment = this.fragment;
        switch (this.id) {
            case 0:
                DashboardFragment.observeWorkInfos(dashboardFragment, bundle);
                return;
            case 1:
                DashboardFragment.onSnackBarMessage(dashboardFragment, bundle);
                return;
            case 2:
                DashboardFragment.onNicknameSnackBar(dashboardFragment, bundle);
                return;
            default:
                // Reached for every id other than 0, 1 and 2, including negative ids.
                DashboardViewModel viewModel = dashboardFragment.getViewModel();
                String flow = dashboardFragment.getFlow();
                String templateId = dashboardFragment.getTemplateId();
                String flowId = dashboardFragment.getFlowId();
                // The values go in as flowId, flow, templateId, which is not the order they were
                // read above, so check the constructor's parameter order before changing this.
                viewModel.onEvent(new DashboardAction.UpdateDashboardData(flowId, flow, templateId));
                return;
        }
    }

    @Override
    public final ThreadMode threadMode() {
        // As with engineClass, every branch gives ThreadMode.CALLER, so the id does not change the
        // threading.
        switch (this.id) {
            case 0:
                return ThreadMode.CALLER;
            case 1:
                return ThreadMode.CALLER;
            case 2:
                return ThreadMode.CALLER;
            default:
                return ThreadMode.CALLER;
        }
    }
}
