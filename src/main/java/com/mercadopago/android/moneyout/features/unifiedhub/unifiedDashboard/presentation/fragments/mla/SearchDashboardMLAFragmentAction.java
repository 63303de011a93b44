/*
 * One Function0 class carries several SearchDashboardMLAFragment callbacks, the code passed to the
 * constructor choosing which runs; the fragment is read at call time, so its view model and
 * transfer assistant are the current ones.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.fragments.mla;

import com.mercadopago.android.moneyout.features.unifiedhub.transferAssistant.TransferAssistantAction;
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.UnifiedDashboardActivity;
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.viewmodels.search.UnifiedSearchFragmentViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Callbacks of SearchDashboardMLAFragment: 0 creates the view model, 1 goes back,
 * 2 syncs contacts and any other value hides the keyboard.
 */
public final class SearchDashboardMLAFragmentAction implements Function0 {
    /**
     * Fixed branch selector for invoke.
     */
    public final int action;
    public final SearchDashboardMLAFragment fragment;

    public SearchDashboardMLAFragmentAction(SearchDashboardMLAFragment searchDashboardMLAFragment, int action) {
        this.action = action;
        this.fragment = searchDashboardMLAFragment;
    }

    @Override
    public final Object invoke() {
        SearchDashboardMLAFragment searchDashboardMLAFragment = this.fragment;
        switch (action) {
            case 0:
                // Returns the new view model from the fragment's module factory, with the fragment
                // as owner; the other branches return Unit.
                return (UnifiedSearchFragmentViewModel) searchDashboardMLAFragment.module.getUnifiedSearchFragmentViewModel$core_release().create(searchDashboardMLAFragment);
            case 1: {
                TransferAssistantAction transferAssistantAction = searchDashboardMLAFragment.transferAssistant;
                // Going back is skipped when no transfer assistant is set; when one is, it is cast
                // to UnifiedDashboardActivity, which throws for any other implementation.
                if (transferAssistantAction != null) {
                    ((UnifiedDashboardActivity) transferAssistantAction).popBackOrFinish();
                }
                return Unit.INSTANCE;
            }
            case 2:
                searchDashboardMLAFragment.getViewModel().syncContacts();
                return Unit.INSTANCE;
            // Any code other than 0, 1 or 2, such as 5, hides the keyboard.
            default:
                searchDashboardMLAFragment.getViewModel().hideKeyboard();
                return Unit.INSTANCE;
        }
    }
}
