/*
 * Builds a brand search request from the user's current and searched locations plus the list's
 * search flag, then sends it as an OnSearch event to the fragment's view model. Each call reads
 * the static BrandListFragment.brandListParams, and Unit is returned whether or not an event was
 * sent.
 */
package com.quanerex.android.cash_rails.map.presentation.brands;

import com.google.android.gms.maps.model.LatLng;
import com.quanerex.android.cash_rails.commons.presentation.location.UserLocationViewModel;
import com.quanerex.android.cash_rails.map.domain.model.BrandListSearchParams;
import com.quanerex.android.cash_rails.map.presentation.brands.model.BrandListParams;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Sends a search event with the current and searched user locations, when list params are set.
 */
@SuppressWarnings({"java:S1192", "java:S3252", "java:S3776", "java:S6539"})
public final class BrandSearchHandler implements Function0<Unit> {
    public final BrandListFragment fragment;

    public BrandSearchHandler(BrandListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        BrandListParams params = BrandListFragment.brandListParams;
        // Without params there is no search flag to send, so the event is skipped entirely.
        if (params != null) {
            // Both locations come from the same lazily created UserLocationViewModel, so the first
            // invocation forces its creation.
            LatLng currentUserLocation = ((UserLocationViewModel) fragment.userLocationViewModelLazy.getValue()).getCurrentUserLocation();
            LatLng searchUserLocation = ((UserLocationViewModel) fragment.userLocationViewModelLazy.getValue()).getSearchUserLocation();
            boolean searchFlag = params.getSearchFlag();
            BrandListSearchParams searchParams = new BrandListSearchParams(currentUserLocation, searchUserLocation, searchFlag);
            fragment.getViewModel().processUiEvent(new BrandListUiEvent.OnSearch(searchParams));
        }
        return Unit.INSTANCE;
    }
}
