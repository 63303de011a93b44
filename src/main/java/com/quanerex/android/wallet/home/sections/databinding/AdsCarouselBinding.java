/*
 * Wraps a layout whose root is itself the pager, so bind needs no child lookups and stores the
 * same view as both rootView and viewPager. inflate builds the view from the ads carousel layout
 * and then delegates to bind.
 */
package com.quanerex.android.wallet.home.sections.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.quanerex.android.wallet.home.sections.WalletHomeViewIds;
import com.quanerex.android.wallet.home.sections.adcarouselcustom.utils.AdsViewPager;

public final class AdsCarouselBinding implements ViewBinding {
    public final AdsViewPager rootView;
    public final AdsViewPager viewPager;

    private AdsCarouselBinding(AdsViewPager rootView, AdsViewPager viewPager) {
        this.rootView = rootView;
        this.viewPager = viewPager;
    }

    public static AdsCarouselBinding bind(View view) {
        // A null view throws with the message "rootView"; a non-null view that is not an
        // AdsViewPager fails at the cast instead.
        if (view != null) {
            AdsViewPager adsViewPager = (AdsViewPager) view;
            return new AdsCarouselBinding(adsViewPager, adsViewPager);
        }
        throw new NullPointerException("rootView");
    }

    public static AdsCarouselBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(WalletHomeViewIds.wallet_home_sections_ads_carousel_view, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
