/*
 * Binds the onboarding skeleton layout, whose root is a ShimmerFrameLayout and which has no child
 * views to check, so bind only validates and casts the root.
 */
package com.mercadopago.android.moneyin.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;

import com.quanerex.android.uicomponents.shimmer.ShimmerFrameLayout;

public final class PseOnboardingSkeletonBinding implements androidx.viewbinding.ViewBinding {
    public final ShimmerFrameLayout root;

    private PseOnboardingSkeletonBinding(ShimmerFrameLayout rootView) {
        this.root = rootView;
    }

    /**
     * A null root throws NullPointerException with the message rootView. A non-null root of
     * another type fails the cast with ClassCastException.
     */
    public static PseOnboardingSkeletonBinding bind(View rootView) {
        if (rootView != null) {
            return new PseOnboardingSkeletonBinding((ShimmerFrameLayout) rootView);
        }
        throw new NullPointerException("rootView");
    }


    public static PseOnboardingSkeletonBinding inflate(LayoutInflater layoutInflater) {
        View view = layoutInflater.inflate(com.mercadopago.android.moneyin.v2.LayoutIds.moneyin_v2_pse_onboarding_skeleton_layout, null, false);

        return bind(view);
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
