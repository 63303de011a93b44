/*
 * Binds a header row layout, requiring a single title text child under a ConstraintLayout root and
 * exposing both.
 */
package com.mercadopago.android.moneyout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mercadopago.android.moneyout.R;

public final class RecyclerGroupHeaderItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView title;

    private RecyclerGroupHeaderItemBinding(ConstraintLayout constraintLayout, TextView textView) {
        this.root = constraintLayout;
        this.title = textView;
    }

    public static RecyclerGroupHeaderItemBinding bind(View view) {
        int i = R.id.title;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        // With only one lookup, the nested checks of the larger bindings reduce to this early
        // throw, whose message names the title ID.
        if (textView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        }
        // The root cast comes after the title check, so a wrong root type only surfaces as
        // ClassCastException when the title exists.
        return new RecyclerGroupHeaderItemBinding((ConstraintLayout) view, textView);
    }

    public static RecyclerGroupHeaderItemBinding inflate(LayoutInflater layoutInflater) {
        // The layout is inflated without a parent, so the returned root is unattached.
        return bind(layoutInflater.inflate(R.layout.moneyout_recycler_group_header_item, null, false));
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.root;
    }
}
