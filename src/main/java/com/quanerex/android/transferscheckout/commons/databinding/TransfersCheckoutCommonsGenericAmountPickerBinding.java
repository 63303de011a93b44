/*
 * Binds the inflated generic amount picker layout: a ConstraintLayout root with one required
 * TextView, tvText. inflate turns the layout resource into a view tree and passes the root to
 * bind. bind finds tvText among the root's children and either returns the binding or throws a
 * NullPointerException naming the missing resource. getRoot returns the root that bind cast.
 */
package com.quanerex.android.transferscheckout.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.transferscheckout.commons.TransfersCommonsIds;
import com.quanerex.android.transferscheckout.commons.TransfersCommonsLayouts;

public final class TransfersCheckoutCommonsGenericAmountPickerBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvText;

    private TransfersCheckoutCommonsGenericAmountPickerBinding(@NonNull ConstraintLayout rootView,
        @NonNull TextView tvText) {
        this.rootView = rootView;
        this.tvText = tvText;
    }

    @NonNull
    public static TransfersCheckoutCommonsGenericAmountPickerBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // id is assigned before the lookup, so if tvText is absent the throw below reports
            // this id's resource name, which getResourceName gives in package:type/entry form.
            id = TransfersCommonsIds.tvText;
            TextView tvText = ViewBindings.findChildViewById(rootView, id);
            if (tvText == null) {
                break missingId;
            }

            // The root is cast only after the child has been found, so a missing tvText is
            // reported before a wrong root type would be.
            return new TransfersCheckoutCommonsGenericAmountPickerBinding((ConstraintLayout) rootView,
                tvText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static TransfersCheckoutCommonsGenericAmountPickerBinding inflate(
        @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TransfersCheckoutCommonsGenericAmountPickerBinding inflate(
        @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(TransfersCommonsLayouts.transfers_checkout_commons_generic_amount_picker, parent, false);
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
