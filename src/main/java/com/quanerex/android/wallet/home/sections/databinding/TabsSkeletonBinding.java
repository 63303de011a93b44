/*
 * Binds a skeleton layout whose root is a LinearLayout holding a shimmer frame for a balance row.
 * bind can be called directly on an existing view, as TabsLayoutBinding does for its nested
 * skeleton. It can also be reached through inflate, which creates the layout from
 * WalletHomeViewIds.wallet_home_tabs_skeleton with no parent.
 */
package com.quanerex.android.wallet.home.sections.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.uicomponents.shimmer.ShimmerFrameLayout;
import com.quanerex.android.wallet.home.sections.WalletHomeViewIds;
import com.quanerex.android.wallet.home.sections.ViewIds;

public final class TabsSkeletonBinding implements ViewBinding {

    public final LinearLayout rootView;

    public final ShimmerFrameLayout balanceRowSkeleton;

    private TabsSkeletonBinding(LinearLayout rootView, ShimmerFrameLayout balanceRowSkeleton) {
        this.rootView = rootView;
        this.balanceRowSkeleton = balanceRowSkeleton;
    }

    public static TabsSkeletonBinding bind(View rootView) {
        int i = ViewIds.balance_row_skeleton;
        ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, i);
        if (shimmerFrameLayout != null) {
            // The LinearLayout cast comes after the shimmer check, so a missing shimmer is
            // reported first. A found shimmer under another root type raises ClassCastException.
            return new TabsSkeletonBinding((LinearLayout) rootView, shimmerFrameLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    public static TabsSkeletonBinding inflate(LayoutInflater inflater) {
        // The parent is null, so the returned root is detached and the caller must attach it.
        return bind(inflater.inflate(WalletHomeViewIds.wallet_home_tabs_skeleton, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
