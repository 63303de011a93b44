/*
 * Binds a section whose LinearLayout root holds one RecyclerView. bind finds the recycler child or
 * throws naming its id, and inflate builds the layout unattached before binding it.
 */
package com.mercadopago.android.moneyout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mercadopago.android.moneyout.LayoutResources;
import com.mercadopago.android.moneyout.ViewIds;

public final class AccountSectionBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RecyclerView recyclerView;

    private AccountSectionBinding(LinearLayout rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    public static AccountSectionBinding bind(View rootView) {
        int id = ViewIds.recycler;
        // The view is looked up by the recycler id; the search stays under rootView, so the same
        // id in other layouts does not interfere.
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (recyclerView != null) {
            // The cast assumes the layout root is a LinearLayout; any other root type throws
            // ClassCastException here, after the recycler has been found.
            return new AccountSectionBinding((LinearLayout) rootView, recyclerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static AccountSectionBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(LayoutResources.moneyout_account_section, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
