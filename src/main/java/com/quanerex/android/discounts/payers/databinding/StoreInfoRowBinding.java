/*
 * Binds one store info row, a ConstraintLayout holding a single required text label; inflate
 * builds the row, and bind checks for the label before casting the root.
 */
package com.quanerex.android.discounts.payers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.discounts.payers.DiscountsPayersLayouts;
import com.quanerex.android.discounts.payers.PayersViewIds;

public final class StoreInfoRowBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView storeInfoRowTextView;

    private StoreInfoRowBinding(ConstraintLayout constraintLayout, TextView textView) {
        this.rootView = constraintLayout;
        this.storeInfoRowTextView = textView;
    }

    public static StoreInfoRowBinding bind(View view) {
        // If the label is missing, the exception names discounts_payers_store_info_label; if the
        // label exists but the root is not a ConstraintLayout, the cast below throws
        // ClassCastException instead.
        int i = PayersViewIds.discounts_payers_store_info_label;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            return new StoreInfoRowBinding((ConstraintLayout) view, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static StoreInfoRowBinding inflate(LayoutInflater layoutInflater) {
        // Inflated without a parent, so the row comes back detached and the caller attaches it.
        return bind(layoutInflater.inflate(DiscountsPayersLayouts.discounts_payers_store_info_row, null, false));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
