/*
 * Wraps the inflated account manager layout so callers can reach its list without repeated
 * lookups. inflate builds the view tree with no parent and hands it to bind, which checks that the
 * list is present and keeps typed references to it. getRoot returns the top view for the caller to
 * attach.
 */
package com.mercadopago.android.moneyout.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mercadopago.android.moneyout.LayoutResources;
import com.mercadopago.android.moneyout.ViewIds;

public final class AccountManagerBinding implements ViewBinding {
    /**
     * This is the same object as rootView, because bind passes the cast root for both.
     */
    public final ConstraintLayout layout;
    public final RecyclerView listItemContainer;

    public final ConstraintLayout rootView;

    private AccountManagerBinding(ConstraintLayout root, ConstraintLayout layout, RecyclerView listItemContainer) {
        rootView = root;
        this.layout = layout;
        this.listItemContainer = listItemContainer;
    }

    public static AccountManagerBinding bind(View rootView) {
        ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
        int id = ViewIds.list_item_container;
        // findChildViewById searches only beneath rootView, so a list_item_container id in another
        // layout cannot be picked up here.
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (recyclerView != null) {
            return new AccountManagerBinding(constraintLayout, constraintLayout, recyclerView);
        }
        // This is reached only when the list is absent; getResourceName turns the numeric id into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static AccountManagerBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(LayoutResources.moneyout_activity_account_manager, null, false));
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
