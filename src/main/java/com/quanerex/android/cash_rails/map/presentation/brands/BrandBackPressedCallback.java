package com.quanerex.android.cash_rails.map.presentation.brands;

import androidx.activity.OnBackPressedCallback;

import com.quanerex.android.cash_rails.map.presentation.brands.model.BrandListParams;

/**
 * Back-press callback that forwards the event to the fragment's view model.
 */
@SuppressWarnings({"java:S1192", "java:S3776", "java:S6539"})
public final class BrandBackPressedCallback extends OnBackPressedCallback {
    public final BrandListFragment fragment;

    public BrandBackPressedCallback(BrandListFragment fragment) {
        // Starts enabled so the first back press reaches this callback.
        super(true);
        this.fragment = fragment;
    }

    @Override
    public final void handleOnBackPressed() {
        // Disable this callback once the back press has been handled.
        setEnabled(false);
        // Without params, the event carries a null back target.
        BrandListParams params = BrandListFragment.brandListParams;
        BrandListUiEvent.OnBackPressed event = new BrandListUiEvent.OnBackPressed(params != null ? params.getBackTarget() : null);
        fragment.getViewModel().processUiEvent(event);
    }
}
