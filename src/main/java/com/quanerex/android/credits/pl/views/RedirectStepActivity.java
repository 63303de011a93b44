/*
 * Acts as the flux step for the redirect UI type and builds its view model from the launching
 * intent's extras.
 */
package com.quanerex.android.credits.pl.views;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.quanerex.android.credits.opensea.views.OpenseaViewAction;
import com.quanerex.android.credits.pl.viewmodel.RedirectStepViewModel;
import com.quanerex.android.fluxclient.model.FluxStep;
import com.quanerex.android.fluxclient.mvvm.activities.AbstractRedirectStepActivity;
import com.quanerex.android.fluxclient.mvvm.viewmodel.FluxViewModel;
import com.quanerex.android.fluxclient.mvvm.viewmodel.providers.FluxViewModelFactory;

@FluxStep(uiType = "redirect")
public final class RedirectStepActivity extends AbstractRedirectStepActivity {
    @Override
    public final void setupViewModel() {
        Intent intent = getIntent();
        if (intent != null) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                // viewModel is assigned only when the intent and its extras are both present,
                // otherwise it keeps its previous value. The factory wraps an OpenseaViewAction
                // built from the extras and this activity, and ViewModelProvider returns the
                // RedirectStepViewModel scoped to this activity, reused across configuration
                // changes.
                this.viewModel = (FluxViewModel) new ViewModelProvider(this, new FluxViewModelFactory(new OpenseaViewAction(extras, this, 10))).get(RedirectStepViewModel.class);
            }
        }
    }
}
