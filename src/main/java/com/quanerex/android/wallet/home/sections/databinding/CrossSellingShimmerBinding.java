/*
 * Wraps a layout whose only required child is a shimmer frame with the id
 * wallet_home_sections_cross_selling_shimmer. bind returns a binding that holds the root and that
 * shimmer, or throws naming the id when it is not found under the root.
 */
package com.quanerex.android.wallet.home.sections.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.uicomponents.shimmer.ShimmerFrameLayout;
import com.quanerex.android.wallet.home.sections.ViewIds;

public final class CrossSellingShimmerBinding implements ViewBinding {

    public final View rootView;

    public final ShimmerFrameLayout crossSellingShimmer;

    private CrossSellingShimmerBinding(View rootView, ShimmerFrameLayout crossSellingShimmer) {
        this.rootView = rootView;
        this.crossSellingShimmer = crossSellingShimmer;
    }

    /**
     * The lookup searches below rootView, so the shimmer must be a child of the root rather than
     * the root itself. A root that is not a ViewGroup yields null, which leads to the exception.
     */
    public static CrossSellingShimmerBinding bind(View rootView) {
        int i = ViewIds.wallet_home_sections_cross_selling_shimmer;
        ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, i);
        if (shimmerFrameLayout != null) {
            return new CrossSellingShimmerBinding(rootView, shimmerFrameLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
