/*
 * Holds a reference to the shimmer loading view under a caller-supplied root. Only bind is
 * offered, so the caller must already have the view hierarchy; the root is stored as a plain View
 * without a cast.
 */
package com.quanerex.android.wallet.home.sections.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.uicomponents.shimmer.ShimmerFrameLayout;
import com.quanerex.android.wallet.home.sections.ViewIds;

public final class MenuListShimmerBinding implements ViewBinding {
    public final View rootView;
    public final ShimmerFrameLayout menuListShimmer;

    private MenuListShimmerBinding(View view, ShimmerFrameLayout shimmerFrameLayout) {
        this.rootView = view;
        this.menuListShimmer = shimmerFrameLayout;
    }

    /**
     * Requires menu_list_shimmer under the given view and throws naming that ID if it is absent;
     * the root itself is accepted as any View type.
     */
    public static MenuListShimmerBinding bind(View view) {
        int i = ViewIds.menu_list_shimmer;
        ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(view, i);
        if (shimmerFrameLayout != null) {
            return new MenuListShimmerBinding(view, shimmerFrameLayout);
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
