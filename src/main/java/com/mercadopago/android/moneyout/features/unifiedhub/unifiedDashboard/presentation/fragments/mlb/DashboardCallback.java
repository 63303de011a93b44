/*
 * Bundles several actions of UnifiedDashboardMLBFragment into one Function0 class: each instance
 * holds the fragment and an id, and invoke runs the action that id selects. Most actions go
 * through the fragment's shared view model. One action builds the fragment view model, and one
 * closes the screen through the assistant listener.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.fragments.mlb;

import com.mercadopago.android.moneyout.features.unifiedhub.transferAssistant.TransferAssistantAction;
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.UnifiedDashboardActivity;
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.viewmodels.home.UnifiedDashboardFragmentViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DashboardCallback implements Function0 {
    // Selects which fragment callback this instance runs.
    public final int id;
    public final UnifiedDashboardMLBFragment fragment;

    public DashboardCallback(UnifiedDashboardMLBFragment fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        UnifiedDashboardMLBFragment unifiedDashboardMLBFragment = this.fragment;
        // Ids 0 to 3 each have their own branch; every other id, such as 4 or -1, falls to the
        // default and syncs contacts.
        switch (id) {
            case 0:
                // Only id 0 returns something other than Unit: a new
                // UnifiedDashboardFragmentViewModel made by the fragment's provider factory for
                // this fragment.
                return (UnifiedDashboardFragmentViewModel) unifiedDashboardMLBFragment.viewModelProvider.getUnifiedDashboardFragmentViewModel$core_release()
                        .create(unifiedDashboardMLBFragment);
            case 1:
                {
                    UnifiedDashboardMLBFragment.Companion companion = UnifiedDashboardMLBFragment.Companion;
                    unifiedDashboardMLBFragment.getSharedViewModel().showClipboardInActivity();
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    UnifiedDashboardMLBFragment.Companion companion = UnifiedDashboardMLBFragment.Companion;
                    unifiedDashboardMLBFragment.getSharedViewModel().reloadData();
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    TransferAssistantAction assistantListener = unifiedDashboardMLBFragment.assistantListener;
                    // With no listener attached, this branch does nothing and still returns Unit;
                    // a set listener is cast to UnifiedDashboardActivity to pop back or finish.
                    if (assistantListener != null) {
                        ((UnifiedDashboardActivity) assistantListener).popBackOrFinish();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    UnifiedDashboardMLBFragment.Companion companion = UnifiedDashboardMLBFragment.Companion;
                    unifiedDashboardMLBFragment.getSharedViewModel().syncContacts();
                    return Unit.INSTANCE;
                }
        }
    }
}
