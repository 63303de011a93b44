/*
 * Holds typed references to a section layout's root ConstraintLayout, its RecyclerView and its
 * title text view. inflate builds the view tree detached and hands it to bind. bind looks up both
 * children and builds the holder, or throws naming the first id it could not find.
 */
package com.mercadopago.android.moneyout.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.android.moneyout.LayoutResources;
import com.mercadopago.android.moneyout.ViewIds;

public final class ExtraAccountCardSectionBinding implements ViewBinding {

    public final ConstraintLayout rootView;
    public final RecyclerView list_item_container;
    public final AndesTextView title;

    private ExtraAccountCardSectionBinding(final ConstraintLayout rootView, final RecyclerView list_item_container, final AndesTextView title) {
        this.rootView = rootView;
        this.list_item_container = list_item_container;
        this.title = title;
    }

    public static ExtraAccountCardSectionBinding inflate(final LayoutInflater inflater) {
        return ExtraAccountCardSectionBinding.bind(inflater.inflate(LayoutResources.moneyout_dynamic_profile_extra_account_card_section, null, false));
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static ExtraAccountCardSectionBinding bind(final View rootView) {
        int id;
        missingId:
        {
            id = ViewIds.list_item_container;
            final RecyclerView listItemContainer = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (listItemContainer != null) {
                id = ViewIds.title;
                final AndesTextView title = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                if (title != null) {
                    // The root cast runs only after both children are found. A root that is not a
                    // ConstraintLayout but has both children therefore fails with
                    // ClassCastException, not the missing-view error.
                    return new ExtraAccountCardSectionBinding((ConstraintLayout) rootView, listItemContainer, title);
                }
            }
            break missingId;
        }
        // id still holds the failed lookup. If only title is absent, it equals ViewIds.title, so
        // the message names title.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
