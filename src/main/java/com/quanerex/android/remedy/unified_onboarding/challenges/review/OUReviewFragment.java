/*
 * Shows the review challenge: it obtains its view model from the dropdown factory, subscribes
 * three LiveData streams to ReviewObserver instances tied to the view's lifecycle, and on resume
 * pushes the model's validations into the view model while it is not yet initialized.
 */
package com.quanerex.android.remedy.unified_onboarding.challenges.review;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.quanerex.android.remedy.R;
import com.quanerex.android.remedy.dtos.responses.ChallengeResponse;
import com.quanerex.android.remedy.unified_onboarding.challenges.dropdown.DropdownViewModelFactory;
import com.quanerex.android.remedy.unified_onboarding.core.base.ComponentViewModel;
import com.quanerex.android.remedy.unified_onboarding.core.base.OuBaseFragment;

public class OUReviewFragment extends OuBaseFragment<ReviewViewModel> {

    public static final int defaultSelection = 0;

    @Override
    public final int getLayoutId() {
        return R.layout.remedy_fragment_ou_review;
    }


    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public final ComponentViewModel createViewModel(final ChallengeResponse challengeResponse) {
        return new ViewModelProvider(this, new DropdownViewModelFactory(challengeResponse, 3)).get(ReviewViewModel.class);
    }

    @Override
    public final void observeViewModel() {
        // Each stream gets its own ReviewObserver with a distinct index, 0 to 2, so one observer
        // class handles all three; binding to getViewLifecycleOwner removes them when the view is
        // destroyed, so they do not outlive it.
        viewModel.liveDataK.observe(getViewLifecycleOwner(), new ReviewObserver(this, 0));
        viewModel.liveDataL.observe(getViewLifecycleOwner(), new ReviewObserver(this, 1));
        viewModel.liveDataM.observe(getViewLifecycleOwner(), new ReviewObserver(this, 2));
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (!viewModel.isInitialized()) {
            viewModel.setValidations(((ReviewModel) viewModel.model).validations);
        }
    }
}
