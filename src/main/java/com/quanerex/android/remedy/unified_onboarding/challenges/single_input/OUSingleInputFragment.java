/*
 * Shows the single-input challenge with the same setup as the other middle-base screens: a view
 * model from the dropdown factory with its own integer argument, one observed LiveData stream, and
 * a hand-off of the model's validations on resume until the view model is initialized.
 */
package com.quanerex.android.remedy.unified_onboarding.challenges.single_input;

import androidx.lifecycle.ViewModelProvider;

import com.quanerex.android.discounts.payers.vsp.ui.FragmentObserver;
import com.quanerex.android.remedy.R;
import com.quanerex.android.remedy.dtos.responses.ChallengeResponse;
import com.quanerex.android.remedy.unified_onboarding.challenges.dropdown.DropdownViewModelFactory;
import com.quanerex.android.remedy.unified_onboarding.core.base.ComponentViewModel;
import com.quanerex.android.remedy.unified_onboarding.core.base.middle_base.OUMiddleBaseFragment;

/**
 * Challenge SingleInput. Manages user interaction.
 */

public class OUSingleInputFragment extends OUMiddleBaseFragment<SingleInputViewModel> {

    public static final int defaultSelection = 0;

    @Override
    public final int getLayoutId() {
        return R.layout.remedy_fragment_ou_input;
    }

    @Override
    public final ComponentViewModel createViewModel(final ChallengeResponse challengeResponse) {
        return new ViewModelProvider(this, new DropdownViewModelFactory(challengeResponse, 4)).get(SingleInputViewModel.class);
    }

    @Override
    public final void observeViewModel() {
        // Tied to the view lifecycle owner, so the observer stops receiving values once the view
        // is destroyed.
        viewModel.liveDataN.observe(getViewLifecycleOwner(), new FragmentObserver(this, 19));
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (!viewModel.isInitialized()) {
            // The cast assumes viewModel.model is a SingleInputModel; any other type throws
            // ClassCastException here.
            viewModel.setValidations(((SingleInputModel) viewModel.model).validations);
        }
    }
}
