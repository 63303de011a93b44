/*
 * Supplies a FullScreenAdsViewModel for the given fragment. Each invoke asks ViewModelFactory2's
 * companion to create one, reading the fragment's context at call time rather than at
 * construction.
 */
package com.quanerex.android.advertising.adn.presentation.splash;

import com.quanerex.android.advertising.adn.di.factory.ViewModelFactory2;

import kotlin.jvm.functions.Function0;

public final class ViewModelInitializer implements Function0 {
    public final FullScreenAdsFragment fragment;

    public ViewModelInitializer(FullScreenAdsFragment fullScreenAdsFragment) {
        this.fragment = fullScreenAdsFragment;
    }

    @Override
    public final Object invoke() {
        int i = FullScreenAdsFragment.DEFAULT_FLAGS;
        return ViewModelFactory2.companion.create(this.fragment.getContext(), FullScreenAdsViewModel.class);
    }
}
