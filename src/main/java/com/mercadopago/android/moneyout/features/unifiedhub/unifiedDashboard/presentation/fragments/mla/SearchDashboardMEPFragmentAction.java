/*
 * One Function0 class serves several SearchDashboardMEPFragment callbacks, picking the behavior by
 * the code fixed at construction; every call reads the fragment's current fields and view model
 * rather than values captured up front.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.fragments.mla;

import com.mercadopago.android.moneyout.features.unifiedhub.transferAssistant.TransferAssistantAction;
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.UnifiedDashboardActivity;
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.viewmodels.search.UnifiedSearchMepFragmentViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Callbacks of SearchDashboardMEPFragment: 0 creates the view model, 1 goes back,
 * 2 syncs contacts and any other value hides the keyboard.
 */
public final class SearchDashboardMEPFragmentAction implements Function0 {
    /**
     * Selects the branch in invoke; it never changes after construction.
     */
    public final int action;
    public final SearchDashboardMEPFragment fragment;

    public SearchDashboardMEPFragmentAction(SearchDashboardMEPFragment searchDashboardMEPFragment, int action) {
        this.action = action;
        this.fragment = searchDashboardMEPFragment;
    }

    @Override
    public final Object invoke() {
        SearchDashboardMEPFragment searchDashboardMEPFragment = this.fragment;
        switch (action) {
            case 0:
                // Only this branch returns something other than Unit: a new view model built by
                // the fragment's module factory with the fragment itself as owner.
                return (UnifiedSearchMepFragmentViewModel) searchDashboardMEPFragment.module.getUnifiedSearchMepFragmentViewModel$core_release().create(searchDashboardMEPFragment);
            case 1: {
                TransferAssistantAction transferAssistantAction = searchDashboardMEPFragment.transferAssistant;
                // With no transfer assistant set, going back does nothing; a set one must be a
                // UnifiedDashboardActivity or the cast throws.
                if (transferAssistantAction != null) {
                    ((UnifiedDashboardActivity) transferAssistantAction).popBackOrFinish();
                }
                return Unit.INSTANCE;
            }
            case 2:
                searchDashboardMEPFragment.getViewModel().syncContacts();
                return Unit.INSTANCE;
            // Codes outside 0 to 2, for example 3 or -1, all land here.
            default:
                searchDashboardMEPFragment.getViewModel().hideKeyboard();
                return Unit.INSTANCE;
        }
    }
}
