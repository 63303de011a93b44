/*
 * Binds the recents shimmer layout, whose root is a ShimmerFrameLayout, after checking that its
 * shimmer_recents_container child exists. Only the root is kept; bind throws a
 * NullPointerException naming the container's id when it is missing.
 */
package com.mercadopago.android.multiplayer.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.uicomponents.shimmer.ShimmerFrameLayout;
import com.mercadopago.android.multiplayer.commons.IdResources;
import com.mercadopago.android.multiplayer.commons.LayoutResources;

public final class ShimmerSendMoneyRecentsBinding implements ViewBinding {

    /**
     * The view bind received, cast to ShimmerFrameLayout, and the only view this binding exposes.
     */
    public final ShimmerFrameLayout root;

    private ShimmerSendMoneyRecentsBinding(ShimmerFrameLayout rootView, LinearLayout shimmerRecentsContainer) {
        this.root = rootView;
    }

    /**
     * The container lookup serves only as a check; the root is cast to ShimmerFrameLayout once it
     * passes.
     */
    public static ShimmerSendMoneyRecentsBinding bind(View rootView) {
        int id = IdResources.shimmer_recents_container;
        LinearLayout shimmerRecentsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (shimmerRecentsContainer != null) {
            return new ShimmerSendMoneyRecentsBinding((ShimmerFrameLayout) rootView, shimmerRecentsContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ShimmerSendMoneyRecentsBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent, so the caller attaches the shimmer view itself.
        View view = inflater.inflate(LayoutResources.multiplayer_commons_shimmer_send_money_recents, null, false);
        return bind(view);
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
