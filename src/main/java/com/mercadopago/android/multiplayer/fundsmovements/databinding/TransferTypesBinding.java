/*
 * Binds a section made of a ConstraintLayout root, a title text and a RecyclerView of transfer
 * types. bind looks up the list first and then the title, throwing with the missing id's resource
 * name. inflate feeds it a detached instance of the layout.
 */
package com.mercadopago.android.multiplayer.fundsmovements.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.android.multiplayer.fundsmovements.FundsMovementsIds;
import com.mercadopago.android.multiplayer.fundsmovements.FundsMovementsLayouts;

public final class TransferTypesBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * This field is filled from the rv_transfer_types id, and the title field below comes from
     * txt_title_transfers, so the field names do not match the layout ids.
     */
    public final RecyclerView transferTypesList;
    public final AndesTextView transferTypesTitle;

    private TransferTypesBinding(ConstraintLayout root, RecyclerView transferTypesList, AndesTextView transferTypesTitle) {
        this.root = root;
        this.transferTypesList = transferTypesList;
        this.transferTypesTitle = transferTypesTitle;
    }

    public static TransferTypesBinding bind(View rootView) {
        int id = FundsMovementsIds.rv_transfer_types;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (recyclerView != null) {
            // This is checked only once the list has been found. With both views missing, the
            // message names rv_transfer_types.
            id = FundsMovementsIds.txt_title_transfers;
            AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
            if (andesTextView != null) {
                return new TransferTypesBinding((ConstraintLayout) rootView, recyclerView, andesTextView);
            }
        }
        // id is the last id assigned before the null result, which is the first missing view in
        // lookup order.
        String impl = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(impl));
    }

    public static TransferTypesBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(FundsMovementsLayouts.funds_movements_transfer_types, null, false));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
