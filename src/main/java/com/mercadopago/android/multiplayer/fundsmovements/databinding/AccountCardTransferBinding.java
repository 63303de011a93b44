/*
 * Wraps a layout whose ConstraintLayout root holds a single RecyclerView. inflate creates the
 * layout detached, and bind looks up the list by id, returning the binding or throwing with the
 * resource name when the list is absent.
 */
package com.mercadopago.android.multiplayer.fundsmovements.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mercadopago.android.multiplayer.fundsmovements.FundsMovementsIds;
import com.mercadopago.android.multiplayer.fundsmovements.FundsMovementsLayouts;

public final class AccountCardTransferBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final RecyclerView recyclerView;

    private AccountCardTransferBinding(ConstraintLayout root, RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    public static AccountCardTransferBinding bind(View rootView) {
        int id = FundsMovementsIds.recycler_view;
        // findChildViewById searches the root's descendants and returns null instead of throwing,
        // which is why the result is checked before the binding is built.
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (recyclerView != null) {
            return new AccountCardTransferBinding((ConstraintLayout) rootView, recyclerView);
        }
        // Only recycler_view can be missing at this point, so the message always names that id.
        String impl = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(impl));
    }

    public static AccountCardTransferBinding inflate(LayoutInflater inflater) {
        // The layout is created with no parent, so the caller is responsible for attaching the
        // root.
        return bind(inflater.inflate(FundsMovementsLayouts.funds_movements_account_card_transfer, null, false));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
