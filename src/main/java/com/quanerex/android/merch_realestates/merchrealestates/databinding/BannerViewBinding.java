/*
 * Wraps the banner layout, whose root is itself the ViewPager2, and exposes that one object both
 * as root and as pager.
 */
package com.quanerex.android.merch_realestates.merchrealestates.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.quanerex.android.merch_realestates.merchrealestates.MerchRealestatesLayouts;

public final class BannerViewBinding implements ViewBinding {
    public final ViewPager2 root;
    public final ViewPager2 pager;

    private BannerViewBinding(ViewPager2 root, ViewPager2 pager) {
        this.root = root;
        this.pager = pager;
    }

    public static BannerViewBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(MerchRealestatesLayouts.banner_view, null, false));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }

    public static BannerViewBinding bind(View view) {
        // With no child views to check, this explicit test is what rejects a null root, and the
        // message names the rootView parameter.
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        // A root of any other class throws ClassCastException.
        ViewPager2 viewPager2 = (ViewPager2) view;
        return new BannerViewBinding(viewPager2, viewPager2);
    }
}
