/*
 * Shows the store challenge, which pairs a search widget and a map widget with a view model built
 * by the addresses factory. Twelve LiveData streams feed StoreObserver instances, each with its
 * own index from 0 to 11: five are wired in onViewCreated and seven in observeViewModel, all bound
 * to the view's lifecycle. On resume the model's validations are handed to the view model until it
 * is initialized.
 */
package com.quanerex.android.remedy.unified_onboarding.challenges.store;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.quanerex.android.remedy.R;
import com.quanerex.android.remedy.dtos.responses.ChallengeResponse;
import com.quanerex.android.remedy.unified_onboarding.challenges.addresses.AddressesViewModelFactory;
import com.quanerex.android.remedy.unified_onboarding.challenges.store.model.StoreModel;
import com.quanerex.android.remedy.unified_onboarding.core.base.ComponentViewModel;
import com.quanerex.android.remedy.unified_onboarding.core.base.middle_base.OUMiddleBaseFragment;
import com.quanerex.android.remedy.unified_onboarding.widgets.map_widget.MapWidget;
import com.quanerex.android.remedy.unified_onboarding.widgets.search_dialog.SearchWidget;

public class OUStoreFragment extends OUMiddleBaseFragment<StoreViewModel> {

    public static final int defaultSelection = 0;

    public SearchWidget searchWidget;
    /**
     * In this class it is assigned only after the base view setup in onViewCreated, so it is null
     * before that point.
     */
    public MapWidget mapWidget;

    @Override
    public final int getLayoutId() {
        return R.layout.remedy_fragment_ou_store;
    }

    @Override
    public final ComponentViewModel createViewModel(final ChallengeResponse challengeResponse) {
        return new ViewModelProvider(this, new AddressesViewModelFactory(challengeResponse, 3)).get(StoreViewModel.class);
    }

    @Override
    public final void observeViewModel() {
        viewModel.liveDataO.observe(getViewLifecycleOwner(), new StoreObserver(this, 5));
        viewModel.liveDataT.observe(getViewLifecycleOwner(), new StoreObserver(this, 6));
        viewModel.liveDataU.observe(getViewLifecycleOwner(), new StoreObserver(this, 7));
        viewModel.liveDataV.observe(getViewLifecycleOwner(), new StoreObserver(this, 8));
        viewModel.liveDataW.observe(getViewLifecycleOwner(), new StoreObserver(this, 9));
        viewModel.liveDataX.observe(getViewLifecycleOwner(), new StoreObserver(this, 10));
        viewModel.liveDataY.observe(getViewLifecycleOwner(), new StoreObserver(this, 11));
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (!viewModel.isInitialized()) {
            viewModel.setValidations(((StoreModel) viewModel.model).validations);
        }
    }

    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {

        // viewModel is read before super.onViewCreated, so it must already be set by an earlier
        // lifecycle step; these five observers are in place before the base class's view setup
        // runs.
        viewModel.liveDataQ.observe(getViewLifecycleOwner(), new StoreObserver(this, 0));
        viewModel.liveDataR.observe(getViewLifecycleOwner(), new StoreObserver(this, 1));
        viewModel.liveDataP.observe(getViewLifecycleOwner(), new StoreObserver(this, 2));
        viewModel.liveDataS.observe(getViewLifecycleOwner(), new StoreObserver(this, 3));
        viewModel.liveDataZ.observe(getViewLifecycleOwner(), new StoreObserver(this, 4));

        super.onViewCreated(view, savedInstanceState);

        // The cast relies on the layout's mapWidget view being a MapWidget; findViewById returns
        // null if that id is absent from this view.
        mapWidget = (MapWidget) view.findViewById(R.id.mapWidget);
    }
}
