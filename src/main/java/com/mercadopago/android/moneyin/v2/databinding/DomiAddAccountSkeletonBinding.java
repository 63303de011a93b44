/*
 * Wraps a shimmer skeleton layout that has no child views to look up, so binding is a null check
 * plus a cast of the root.
 */
package com.mercadopago.android.moneyin.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.quanerex.android.uicomponents.shimmer.ShimmerFrameLayout;
import com.mercadopago.android.moneyin.v2.LayoutIds;

public final class DomiAddAccountSkeletonBinding implements ViewBinding {
    public final ShimmerFrameLayout rootView;

    private DomiAddAccountSkeletonBinding(ShimmerFrameLayout rootView) {
        this.rootView = rootView;
    }

    public static DomiAddAccountSkeletonBinding bind(View rootView) {
        // The only check made. A non-null root of another type is not caught here and fails with
        // ClassCastException at the cast below.
        if(rootView == null) {
            throw new NullPointerException("rootView");
        } else {
            return new DomiAddAccountSkeletonBinding((ShimmerFrameLayout) rootView);
        }
    }

    public static DomiAddAccountSkeletonBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent, then passed straight to bind.
        View view = inflater.inflate(LayoutIds.moneyin_v2_domi_add_account_skeleton, null, false);
        return bind(view);
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
