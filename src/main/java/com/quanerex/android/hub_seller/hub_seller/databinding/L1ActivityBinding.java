/*
 * Binds the l1_activity layout, whose root FrameLayout is its only bound view; no child IDs are
 * checked.
 */
package com.quanerex.android.hub_seller.hub_seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.quanerex.android.hub_seller.hub_seller.LayoutIds;

public final class L1ActivityBinding implements ViewBinding {
    public final FrameLayout frameLayout;
    public final FrameLayout root;

    /**
     * bind passes the same FrameLayout for both arguments, so root and frameLayout always refer to
     * one object.
     */
    private L1ActivityBinding(FrameLayout frameLayout, FrameLayout frameLayout2) {
        this.root = frameLayout;
        this.frameLayout = frameLayout2;
    }

    public static L1ActivityBinding bind(View view) {
        // A null view throws NullPointerException here, and a view that is not a FrameLayout fails
        // the cast on the next line with ClassCastException.
        if (view != null) {
            FrameLayout frameLayout = (FrameLayout) view;
            return new L1ActivityBinding(frameLayout, frameLayout);
        }
        throw new NullPointerException("rootView");
    }

    public static L1ActivityBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(LayoutIds.hub_seller_hub_seller_l1_activity, null, false));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
