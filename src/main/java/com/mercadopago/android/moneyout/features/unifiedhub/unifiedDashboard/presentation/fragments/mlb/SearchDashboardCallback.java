/*
 * Bundles several actions of SearchDashboardMLBFragment into one Function0 class, with the stored
 * id choosing the branch invoke runs. The branches build the search view model, close the screen
 * through the assistant listener, hide the keyboard or sync contacts. The last two go through the
 * shared view model.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.fragments.mlb;

import com.mercadopago.android.moneyout.features.unifiedhub.transferAssistant.TransferAssistantAction;
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.UnifiedDashboardActivity;
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.viewmodels.search.UnifiedSearchFragmentViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SearchDashboardCallback implements Function0 {
    // Selects which fragment callback this instance runs.
    public final int id;
    public final SearchDashboardMLBFragment fragment;

    public SearchDashboardCallback(SearchDashboardMLBFragment fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        SearchDashboardMLBFragment searchDashboardMLBFragment = this.fragment;
        // Ids 0, 1 and 2 each have their own branch; every other id, such as 3 or -1, falls to the
        // default and syncs contacts.
        switch (id) {
            case 0:
                // Only id 0 yields a value: a UnifiedSearchFragmentViewModel made by the
                // fragment's provider for this fragment; all other ids return Unit.
                return (UnifiedSearchFragmentViewModel) searchDashboardMLBFragment.viewModelProvider.getUnifiedSearchFragmentViewModel$core_release()
                        .create(searchDashboardMLBFragment);
            case 1:
                {
                    TransferAssistantAction assistantListener = searchDashboardMLBFragment.assistantListener;
                    // Closing is skipped when no listener is attached; the result is Unit either
                    // way.
                    if (assistantListener != null) {
                        ((UnifiedDashboardActivity) assistantListener).popBackOrFinish();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    SearchDashboardMLBFragment.Companion companion = SearchDashboardMLBFragment.Companion;
                    searchDashboardMLBFragment.getSharedViewModel().hideKeyboard();
                    return Unit.INSTANCE;
                }
            default:
                {
                    SearchDashboardMLBFragment.Companion companion = SearchDashboardMLBFragment.Companion;
                    searchDashboardMLBFragment.getSharedViewModel().syncContacts();
                    return Unit.INSTANCE;
                }
        }
    }
}
