/*
 * Binds the forced-withdrawal layout, whose only tracked view is its ConstraintLayout root. bind
 * rejects null with a NullPointerException and casts any other view, while inflate gives bind a
 * freshly inflated tree with no parent.
 */
package com.mercadopago.android.moneyout.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mercadopago.android.moneyout.LayoutResources;

public final class ForcedWithdrawalBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    private ForcedWithdrawalBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    public static ForcedWithdrawalBinding bind(View view) {
        if (view != null) {
            return new ForcedWithdrawalBinding((ConstraintLayout) view);
        }
        // The message names only the parameter; a non-null view of another class fails at the cast
        // above with a ClassCastException instead.
        throw new NullPointerException("rootView");
    }

    public static ForcedWithdrawalBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(LayoutResources.moneyout_activity_forced_withdrawal, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
