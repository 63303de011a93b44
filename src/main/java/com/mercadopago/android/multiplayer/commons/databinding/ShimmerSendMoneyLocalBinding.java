/*
 * Wraps the local send-money shimmer placeholder, whose only exposed view is its
 * ShimmerFrameLayout root. inflate builds it detached, and bind null-checks and casts the root.
 */
package com.mercadopago.android.multiplayer.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.quanerex.android.uicomponents.shimmer.ShimmerFrameLayout;
import com.mercadopago.android.multiplayer.commons.LayoutResources;

public final class ShimmerSendMoneyLocalBinding implements ViewBinding {

    public final ShimmerFrameLayout rootView;

    private ShimmerSendMoneyLocalBinding(ShimmerFrameLayout rootView) {
        this.rootView = rootView;
    }

    /**
     * No child IDs are checked: a null root throws NullPointerException with message rootView, and
     * a root of another type throws ClassCastException.
     */
    public static ShimmerSendMoneyLocalBinding bind(View rootView) {
        if (rootView != null) {
            return new ShimmerSendMoneyLocalBinding((ShimmerFrameLayout) rootView);
        }
        throw new NullPointerException("rootView");
    }

    public static ShimmerSendMoneyLocalBinding inflate(LayoutInflater inflater) {
        // Detached inflation; the caller attaches getRoot() and supplies its layout params.
        View view = inflater.inflate(LayoutResources.multiplayer_commons_shimmer_send_money_local, null, false);
        return bind(view);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
