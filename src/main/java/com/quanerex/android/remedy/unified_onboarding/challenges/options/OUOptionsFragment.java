/*
 * Shows the options challenge: it builds its view model through the dropdown factory, observes one
 * LiveData stream for the life of its view, and on each resume hands the model's validations to
 * the view model until it reports itself initialized.
 */
package com.quanerex.android.remedy.unified_onboarding.challenges.options;

import androidx.lifecycle.ViewModelProvider;

import com.quanerex.android.discounts.payers.vsp.ui.FragmentObserver;
import com.quanerex.android.remedy.R;
import com.quanerex.android.remedy.dtos.responses.ChallengeResponse;
import com.quanerex.android.remedy.unified_onboarding.challenges.dropdown.DropdownViewModelFactory;
import com.quanerex.android.remedy.unified_onboarding.challenges.options.model.OptionsModel;
import com.quanerex.android.remedy.unified_onboarding.core.base.ComponentViewModel;
import com.quanerex.android.remedy.unified_onboarding.core.base.middle_base.OUMiddleBaseFragment;

/**
 * Challenge Options. Manages user interaction.
 */

public class OUOptionsFragment extends OUMiddleBaseFragment<OptionsViewModel> {

    public static final int defaultSelection = 0;

    @Override
    public final int getLayoutId() {
        return R.layout.remedy_fragment_ou_options;
    }

    @Override
    public final ComponentViewModel createViewModel(final ChallengeResponse challengeResponse) {
        // ViewModelProvider scoped to this fragment returns the stored instance on later calls, so
        // the factory and challengeResponse only matter the first time.
        return new ViewModelProvider(this, new DropdownViewModelFactory(challengeResponse, 2)).get(OptionsViewModel.class);
    }

    @Override
    public final void observeViewModel() {
        viewModel.liveDataN.observe(getViewLifecycleOwner(), new FragmentObserver(this, 18));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Guarded so that resuming again after initialization does not overwrite validations
        // already set.
        if (!viewModel.isInitialized()) {
            viewModel.setValidations(((OptionsModel) viewModel.model).validations);
        }
    }
}
