/*
 * Wraps an inflated shimmer loading layout whose root is a ShimmerFrameLayout as a ViewBinding:
 * inflate builds the view tree and hands it to bind, which casts and wraps it.
 */
package com.mercadopago.android.multiplayer.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;

import com.quanerex.android.uicomponents.shimmer.ShimmerFrameLayout;
import com.mercadopago.android.multiplayer.commons.LayoutResources;

public final class ShimmerUnifiedSendMoneyBinding implements androidx.viewbinding.ViewBinding {
    public final ShimmerFrameLayout rootView;

    private ShimmerUnifiedSendMoneyBinding(ShimmerFrameLayout shimmerFrameLayout) {
        this.rootView = shimmerFrameLayout;
    }

    /**
     * A null view raises NullPointerException with the message "rootView"; a non-null view that is
     * not a ShimmerFrameLayout fails the cast with ClassCastException.
     */
    public static ShimmerUnifiedSendMoneyBinding bind(View view) {
        if (view != null) {
            return new ShimmerUnifiedSendMoneyBinding((ShimmerFrameLayout) view);
        }
        throw new NullPointerException("rootView");
    }

    public static ShimmerUnifiedSendMoneyBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent and attachToRoot false, the new view stays detached, so the caller
        // must add getRoot() to a hierarchy itself.
        return bind(layoutInflater.inflate(LayoutResources.multiplayer_commons_shimmer_unified_send_money, null, false));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
