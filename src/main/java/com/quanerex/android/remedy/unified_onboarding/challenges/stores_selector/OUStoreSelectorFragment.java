/*
 * Shows a store-selection challenge on top of the middle base fragment. It creates its view model
 * through DropdownViewModelFactory from the challenge response with selector 5. It observes a
 * store list stream and a selected-store stream, and runs validation on resume until the view
 * model reports that it is validated.
 */
package com.quanerex.android.remedy.unified_onboarding.challenges.stores_selector;

import androidx.lifecycle.ViewModelProvider;

import com.quanerex.android.remedy.Layouts;
import com.quanerex.android.remedy.dtos.responses.ChallengeResponse;
import com.quanerex.android.remedy.unified_onboarding.challenges.dropdown.DropdownViewModelFactory;
import com.quanerex.android.remedy.unified_onboarding.core.base.middle_base.OUMiddleBaseFragment;

public class OUStoreSelectorFragment extends OUMiddleBaseFragment<StoreSelectorViewModel> {
    public static final int defaultIndex2 = 0;

    @Override
    public final void observeViewModel() {
        // Both streams share the StoreSelectorObserver type; each gets its own int tag, 0 for the
        // store list and 1 for the selected store.
        viewModel.storesEvent.observe(getViewLifecycleOwner(), new StoreSelectorObserver(this, 0));
        viewModel.selectedStoreEvent.observe(getViewLifecycleOwner(), new StoreSelectorObserver(this, 1));
    }

    @Override
    public final void onResume() {
        super.onResume();
        final StoreSelectorViewModel storeSelectorViewModel = viewModel;
        // Validation runs only while the view model is not yet validated, so coming back to the
        // screen does not repeat it. The cast throws ClassCastException if the model is not a
        // DropdownModel.
        if (!storeSelectorViewModel.isValidated()) {
            final DropdownModel model = (DropdownModel) storeSelectorViewModel.model;
            storeSelectorViewModel.validate(model.validations);
        }
    }

    @Override
    public final StoreSelectorViewModel createViewModel(final ChallengeResponse response) {
        // The provider is scoped to this fragment, so the factory builds the view model only once
        // and later calls get back the same instance.
        return new ViewModelProvider(this, new DropdownViewModelFactory(response, 5)).get(StoreSelectorViewModel.class);
    }

    @Override
    public final int getLayoutId() {
        return Layouts.remedy_fragment_ou_store_selector;
    }
}
