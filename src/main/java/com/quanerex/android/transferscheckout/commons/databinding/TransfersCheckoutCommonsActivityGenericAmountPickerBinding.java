/*
 * Binds the inflated amount picker activity layout, whose root is a ConstraintLayout. bind does no
 * child lookups and exposes the root both through getRoot and as clContainer. The two are
 * therefore the same object, so a change made through one shows in the other. Both inflate
 * overloads create the view from the layout resource and route it through bind.
 */
package com.quanerex.android.transferscheckout.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.transferscheckout.commons.TransfersCommonsLayouts;

public final class TransfersCheckoutCommonsActivityGenericAmountPickerBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clContainer;

    private TransfersCheckoutCommonsActivityGenericAmountPickerBinding(
        @NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clContainer) {
        this.rootView = rootView;
        this.clContainer = clContainer;
    }

    @NonNull
    public static TransfersCheckoutCommonsActivityGenericAmountPickerBinding bind(
        @NonNull View rootView) {
        // A null root is rejected here with an exception whose message is the parameter name,
        // before the cast below is reached.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        ConstraintLayout clContainer = (ConstraintLayout) rootView;

        return new TransfersCheckoutCommonsActivityGenericAmountPickerBinding(
            (ConstraintLayout) rootView, clContainer);
    }

    @NonNull
    public static TransfersCheckoutCommonsActivityGenericAmountPickerBinding inflate(
        @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TransfersCheckoutCommonsActivityGenericAmountPickerBinding inflate(
        @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The one-argument overload arrives here with parent null and attachToParent false, so on
        // that path addView is never reached.
        View root = inflater.inflate(TransfersCommonsLayouts.transfers_checkout_commons_activity_generic_amount_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
