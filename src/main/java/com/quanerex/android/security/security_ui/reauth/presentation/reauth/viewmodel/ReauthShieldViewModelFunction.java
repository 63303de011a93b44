/*
 * Adapts a ReauthShieldViewModel into a no-argument Function0, and what invoke returns depends on
 * mode: mode 0 gives the view model's created state, and every other mode gives its created
 * events.
 */
package com.quanerex.android.security.security_ui.reauth.presentation.reauth.viewmodel;

import kotlin.jvm.functions.Function0;

public final class ReauthShieldViewModelFunction implements Function0 {
    public final int mode;

    public final ReauthShieldViewModel viewModel;

    public ReauthShieldViewModelFunction(ReauthShieldViewModel reauthShieldViewModel, int i2) {
        this.mode = i2;
        this.viewModel = reauthShieldViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return ReauthShieldViewModel.createState(this.viewModel);
            default:
                return ReauthShieldViewModel.createEvents(this.viewModel);
        }
    }
}
