/*
 * Binds the card table layout, whose root is itself an AndesCard holding a RecyclerView; inflate
 * builds it without a parent, and bind checks that the table exists before wrapping both views.
 */
package com.quanerex.android.da_management.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.card.AndesCard;
import com.quanerex.android.da_management.DaManagementIds;
import com.quanerex.android.da_management.LayoutIds;

public final class CardTableComponentBinding implements ViewBinding {
    public final AndesCard rootView;
    /**
     * This is the same object as rootView, because bind passes root for both.
     */
    public final AndesCard card;
    public final RecyclerView table;

    private CardTableComponentBinding(@NonNull AndesCard root, @NonNull AndesCard card, @NonNull RecyclerView table) {
        this.rootView = root;
        this.card = card;
        this.table = table;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static CardTableComponentBinding bind(@NonNull View rootView) {
        // The cast comes before any lookup, so a root of another type fails with
        // ClassCastException rather than with the missing-view message.
        AndesCard root = (AndesCard) rootView;
        int id = DaManagementIds.da_card_table_recycler;
        RecyclerView table = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (table == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new CardTableComponentBinding(root, root, table);
    }

    @NonNull
    public static CardTableComponentBinding inflate(@NonNull LayoutInflater inflater) {
        // The returned root is unattached, and the caller adds it to a parent.
        return bind(inflater.inflate(LayoutIds.da_management_card_table_component, null, false));
    }
}
