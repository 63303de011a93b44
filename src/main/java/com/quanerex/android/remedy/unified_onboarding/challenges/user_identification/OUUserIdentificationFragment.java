/*
 * Shows the user identification challenge on top of the middle base fragment. It builds its view
 * model through DropdownViewModelFactory from the challenge response with selector 6. It forwards
 * the view model's input stream to a SharedObserver tagged 20, and on resume it validates against
 * the model's validations until the view model reports that it is validated.
 */
package com.quanerex.android.remedy.unified_onboarding.challenges.user_identification;

import androidx.lifecycle.ViewModelProvider;

import com.quanerex.android.discounts.payers.vsp.ui.SharedObserver;
import com.quanerex.android.remedy.Layouts;
import com.quanerex.android.remedy.dtos.responses.ChallengeResponse;
import com.quanerex.android.remedy.unified_onboarding.challenges.dropdown.DropdownViewModelFactory;
import com.quanerex.android.remedy.unified_onboarding.core.base.middle_base.OUMiddleBaseFragment;

public class OUUserIdentificationFragment extends OUMiddleBaseFragment<UserIdentificationViewModel> {
    public static final int defaultIndex3 = 0;

    @Override
    public final UserIdentificationViewModel createViewModel(final ChallengeResponse response) {
        return new ViewModelProvider(this, new DropdownViewModelFactory(response, 6)).get(UserIdentificationViewModel.class);
    }

    @Override
    public final void observeViewModel() {
        // Only the input stream is observed here; the state, error and action streams are already
        // observed by OuBaseFragment.onCreateView.
        viewModel.inputEvent.observe(getViewLifecycleOwner(), new SharedObserver(this, 20));
    }

    @Override
    public final void onResume() {
        super.onResume();
        final UserIdentificationViewModel userIdentificationViewModel = viewModel;
        // Validation is skipped once validated. The model must be a UserIdentificationModel, or
        // the cast throws ClassCastException.
        if (!userIdentificationViewModel.isValidated()) {
            final UserIdentificationModel model = (UserIdentificationModel) userIdentificationViewModel.model;
            userIdentificationViewModel.validate(model.validations);
        }
    }

    @Override
    public final int getLayoutId() {
        return Layouts.remedy_fragment_ou_user_identification_input;
    }
}
