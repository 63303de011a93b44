/*
 * Supplies Tap2PauseActivity dependencies through Function0, chosen by an int type fixed at
 * construction. Type 0 inflates Tap2PauseBinding from the activity's layout inflater and makes its
 * root the content view. Any other type gets Tap2PauseViewModel from a ViewModelProvider built
 * with Tap2PauseViewModelFactory.
 */
package com.quanerex.android.nfcpayments.flows.tap2pause.presentation.view;

import androidx.lifecycle.ViewModelProvider;

import com.quanerex.android.nfcpayments.flows.databinding.Tap2PauseBinding;
import com.quanerex.android.nfcpayments.flows.tap2pause.presentation.viewmodel.Tap2PauseViewModel;
import com.quanerex.android.nfcpayments.flows.tap2pause.presentation.viewmodel.Tap2PauseViewModelFactory;

import kotlin.jvm.functions.Function0;

public final class Tap2PauseLazyProvider implements Function0 {
    // 0: view binding, otherwise view model
    public final int type;
    public final Tap2PauseActivity activity;

    public Tap2PauseLazyProvider(Tap2PauseActivity tap2PauseActivity, int i) {
        this.type = i;
        this.activity = tap2PauseActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Tap2PauseActivity tap2PauseActivity = this.activity;
        switch (this.type) {
            case 0:
                Tap2PauseBinding inflate = Tap2PauseBinding.inflate(tap2PauseActivity.getLayoutInflater());
                // Setting the content view is a side effect of invoke, so each call inflates a new
                // binding and replaces the layout.
                tap2PauseActivity.setContentView(inflate.root);
                return inflate;
            default:
                // The provider is scoped to the activity, so repeated calls return the same view
                // model for it.
                return (Tap2PauseViewModel) new ViewModelProvider(tap2PauseActivity, new Tap2PauseViewModelFactory()).get(Tap2PauseViewModel.class);
        }
    }
}
