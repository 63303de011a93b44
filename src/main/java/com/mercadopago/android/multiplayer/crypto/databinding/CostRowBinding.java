/*
 * Wraps the crypto_cost_row layout, whose only reference is its root LinearLayout; bind does no
 * child lookups.
 */
package com.mercadopago.android.multiplayer.crypto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.mercadopago.android.multiplayer.crypto.R;

public final class CostRowBinding implements ViewBinding {
    public final LinearLayout rootView;

    private CostRowBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static CostRowBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.crypto_cost_row, null, false));
    }

    public static CostRowBinding bind(View rootView) {
        // Casting null would succeed and give a binding with a null root, so a null view is
        // rejected here with a NullPointerException naming the parameter.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Any non-null root that is not a LinearLayout throws ClassCastException here.
        return new CostRowBinding((LinearLayout) rootView);
    }
}
