/*
 * Screen for a searchable dropdown challenge. It gets a SearchableViewModel from a
 * DropdownViewModelFactory built with 0, inflates the searchable layout, and forwards
 * componentData changes to an observer built from this fragment. On every resume it runs the
 * component model's validations unless the view model already reports itself validated.
 */
package com.quanerex.android.remedy.unified_onboarding.challenges.dropdown;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.quanerex.android.remedy.Layouts;
import com.quanerex.android.remedy.dtos.responses.ChallengeResponse;
import com.quanerex.android.remedy.unified_onboarding.core.base.ComponentViewModel;
import com.quanerex.android.remedy.unified_onboarding.core.base.middle_base.OUMiddleBaseFragment;

public class OUSearchableFragment extends OUMiddleBaseFragment<SearchableViewModel> {

    public static final int STABILITY = 0;

    @Override
    public final ComponentViewModel createViewModel(final ChallengeResponse response) {
        // Scoped to this fragment, so the same view model instance is returned across
        // configuration changes; the logo fragment builds the same factory class with 1 to get a
        // LogoViewModel instead.
        return new ViewModelProvider(this,
                new DropdownViewModelFactory(response, 0)).get(SearchableViewModel.class);
    }

    @Override
    public final void onResume() {
        super.onResume();
        ComponentViewModel searchableViewModel = (SearchableViewModel) viewModel;
        // The isValidated guard stops validation from running again each time the fragment returns
        // to the foreground.
        if (!searchableViewModel.isValidated()) {
            searchableViewModel.validate(
                    ((SearchableComponentModel) searchableViewModel.componentModel).validations);
        }
    }

    /**
     * Tied to the view lifecycle owner, so the observer stops when the view is destroyed and is
     * registered again for a new view.
     */
    @Override
    public final void observeViewModel() {
        ((SearchableViewModel) viewModel).componentData.observe(getViewLifecycleOwner(),
                new com.quanerex.android.discounts.payers.vsp.ui.a(this, 16));
    }

    @Override
    public final int getLayoutId() {
        return Layouts.remedy_fragment_ou_searchable;
    }

    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
