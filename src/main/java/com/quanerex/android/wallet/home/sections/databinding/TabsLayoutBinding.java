/*
 * Binds a tabs screen whose root is a ConstraintLayout holding tabs, an actionable printable
 * header, a nested skeleton and a responsive view pager. inflate creates the layout from
 * WalletHomeViewIds.wallet_home_sections_tabs_layout and calls bind, which resolves the children
 * in order. For the skeleton, bind delegates to TabsSkeletonBinding.bind on the found view, so a
 * failure inside the skeleton surfaces from that nested binding instead.
 */
package com.quanerex.android.wallet.home.sections.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.tabs.AndesTabs;
import com.quanerex.android.wallet.home.api.actionablecomponents.ActionableConstraintLayout;
import com.quanerex.android.wallet.home.sections.WalletHomeViewIds;
import com.quanerex.android.wallet.home.sections.ViewIds;
import com.quanerex.android.wallet.home.sections.tabs.ui.ResponsiveViewPager;

public final class TabsLayoutBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final AndesTabs tabs;

    public final ActionableConstraintLayout headerPrintable;

    public final TabsSkeletonBinding skeleton;

    public final ResponsiveViewPager viewPager;

    // layout is the root view passed a second time and is not kept.
    private TabsLayoutBinding(ConstraintLayout rootView, ConstraintLayout layout, AndesTabs tabs, ActionableConstraintLayout headerPrintable, TabsSkeletonBinding skeleton, ResponsiveViewPager viewPager) {
        this.rootView = rootView;
        this.tabs = tabs;
        this.headerPrintable = headerPrintable;
        this.skeleton = skeleton;
        this.viewPager = viewPager;
    }

    public static TabsLayoutBinding bind(View rootView) {
        // Because the root is cast first, a root that is not a ConstraintLayout fails with
        // ClassCastException before any child lookup runs.
        ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
        int i = ViewIds.wallet_home_tabs;
        AndesTabs andesTabs = (AndesTabs) ViewBindings.findChildViewById(rootView, i);
        if (andesTabs != null) {
            i = ViewIds.wallet_home_tabs_header_printable;
            ActionableConstraintLayout actionableConstraintLayout = (ActionableConstraintLayout) ViewBindings.findChildViewById(rootView, i);
            if (actionableConstraintLayout != null) {
                i = ViewIds.wallet_home_tabs_skeleton;
                View skeletonView = ViewBindings.findChildViewById(rootView, i);
                if (skeletonView != null) {
                    // The nested bind runs before the view pager lookup. If the skeleton lacks
                    // balance_row_skeleton, or its root is not a LinearLayout, that exception
                    // propagates and the view pager is never looked up.
                    TabsSkeletonBinding skeletonBinding = TabsSkeletonBinding.bind(skeletonView);
                    i = ViewIds.wallet_home_view_pager;
                    ResponsiveViewPager responsiveViewPager = (ResponsiveViewPager) ViewBindings.findChildViewById(rootView, i);
                    if (responsiveViewPager != null) {
                        // The root is passed twice because the constructor also takes it as
                        // layout, which it does not store.
                        return new TabsLayoutBinding(constraintLayout, constraintLayout, andesTabs, actionableConstraintLayout, skeletonBinding, responsiveViewPager);
                    }
                }
            }
        }
        // This covers only misses in this layout's own lookups. For example, a missing view pager
        // leaves i equal to wallet_home_view_pager.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    public static TabsLayoutBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(WalletHomeViewIds.wallet_home_sections_tabs_layout, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
