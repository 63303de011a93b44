/*
 * One Function0 class backs three lazy actions of PdvCongratsActivity, chosen by kind. Kinds 0 and
 * 1 build the activity's shareInfo and pass it, with the activity, to the view model's SMS or
 * email handler, returning Unit. Any other kind returns the PdvCongratsViewModel obtained from a
 * ViewModelProvider scoped to the activity with a PdvCongratsViewModelFactory.
 */
package com.quanerex.android.instore.selling.pdv.congrats.presentation.congrats;

import androidx.lifecycle.ViewModelProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CongratsViewModelProvider implements Function0 {
    public final int kind;
    public final PdvCongratsActivity activity;

    public CongratsViewModelProvider(PdvCongratsActivity pdvCongratsActivity, int i) {
        this.kind = i;
        this.activity = pdvCongratsActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                PdvCongratsActivity.Companion companion = PdvCongratsActivity.Companion;
                PdvCongratsActivity pdvCongratsActivity = this.activity;
                PdvCongratsViewModel viewModel = pdvCongratsActivity.getViewModel();
                // When getViewModel returns null the click is dropped, yet Unit is still returned
                // to the caller.
                if (viewModel != null) {
                    viewModel.onSendSmsClicked(pdvCongratsActivity.shareInfo.build(), pdvCongratsActivity);
                }
                return Unit.INSTANCE;
            case 1:
                PdvCongratsActivity.Companion companion2 = PdvCongratsActivity.Companion;
                PdvCongratsActivity pdvCongratsActivity2 = this.activity;
                PdvCongratsViewModel viewModel2 = pdvCongratsActivity2.getViewModel();
                if (viewModel2 != null) {
                    viewModel2.onSendEmailClicked(pdvCongratsActivity2.shareInfo.build(), pdvCongratsActivity2);
                }
                return Unit.INSTANCE;
            default:
                PdvCongratsActivity.Companion companion3 = PdvCongratsActivity.Companion;
                // ViewModelProvider keeps the view model in the activity's store, so repeated
                // calls give back the same instance while that store lives.
                return (PdvCongratsViewModel) new ViewModelProvider(this.activity, new PdvCongratsViewModelFactory()).get(PdvCongratsViewModel.class);
        }
    }
}
