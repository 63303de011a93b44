/*
 * One Function0 class stands for several UnifiedDashboardMEPFragment callbacks; the code given at
 * construction picks the branch in invoke, and the fragment is read when invoke runs, so codes 2,
 * 3 and the default act on whatever view model viewModelOf returns at that moment.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.fragments.mla;

import com.mercadopago.android.moneyout.features.unifiedhub.transferAssistant.TransferAssistantAction;
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.UnifiedDashboardActivity;
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.viewmodels.home.UnifiedDashboardMepFragmentViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Callbacks of UnifiedDashboardMEPFragment: 0 creates the view model, 1 goes back,
 * 2 syncs contacts, 3 shows the clipboard and any other value reloads the data.
 */
public final class UnifiedDashboardMEPFragmentAction implements Function0 {
    /**
     * Branch selector; HomeScreenContent in UnifiedDashboardMEPContent builds this class with
     * codes 1, 2, 3 and 4.
     */
    public final int action;
    public final UnifiedDashboardMEPFragment fragment;

    public UnifiedDashboardMEPFragmentAction(UnifiedDashboardMEPFragment unifiedDashboardMEPFragment, int action) {
        this.action = action;
        this.fragment = unifiedDashboardMEPFragment;
    }

    @Override
    public final Object invoke() {
        switch (action) {
            case 0: {
                UnifiedDashboardMEPFragment unifiedDashboardMEPFragment = this.fragment;
                // The only branch with a real return value: a view model built by the fragment's
                // viewModelModule factory and owned by the fragment.
                return (UnifiedDashboardMepFragmentViewModel) unifiedDashboardMEPFragment.viewModelModule.getUnifiedMepDashboardViewModel$core_release().create(unifiedDashboardMEPFragment);
            }
            case 1: {
                TransferAssistantAction transferAssistantAction = this.fragment.transferAssistantHost;
                // With no host set, going back is a no-op; a set host is cast to
                // UnifiedDashboardActivity, and any other implementation makes the cast throw.
                if (transferAssistantAction != null) {
                    ((UnifiedDashboardActivity) transferAssistantAction).popBackOrFinish();
                }
                return Unit.INSTANCE;
            }
            case 2:
                UnifiedDashboardMEPFragment.viewModelOf(this.fragment).syncContacts();
                return Unit.INSTANCE;
            case 3:
                UnifiedDashboardMEPFragment.viewModelOf(this.fragment).showClipboardInActivity();
                return Unit.INSTANCE;
            // Code 4, passed by the home screen, has no case of its own and ends here, as does any
            // other unlisted code.
            default:
                UnifiedDashboardMEPFragment.viewModelOf(this.fragment).reloadData();
                return Unit.INSTANCE;
        }
    }
}
