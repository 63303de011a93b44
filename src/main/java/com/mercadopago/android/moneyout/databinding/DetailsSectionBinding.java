/*
 * Binds the moneyout_details_section layout, whose only required child is a RecyclerView under the
 * recycler id. bind throws and names that id when it is missing; inflate inflates the layout
 * without a parent before calling bind.
 */
package com.mercadopago.android.moneyout.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.mercadopago.android.moneyout.LayoutResources;
import com.mercadopago.android.moneyout.ViewIds;

public final class DetailsSectionBinding implements androidx.viewbinding.ViewBinding {

    public final ConstraintLayout rootView;

    public final RecyclerView recycler;

    private DetailsSectionBinding(
        ConstraintLayout rootView,
        RecyclerView recycler) {
        this.rootView = rootView;
        this.recycler = recycler;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * A single lookup: if recycler is absent, the if is skipped and id still equals
     * ViewIds.recycler for the message. A root that is not a ConstraintLayout throws
     * ClassCastException instead.
     */
    public static DetailsSectionBinding bind(View rootView) {
        int id;
        id = ViewIds.recycler;
        RecyclerView recycler = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (recycler != null) {
            return new DetailsSectionBinding((ConstraintLayout) rootView, recycler);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * The root is returned detached for the caller to attach.
     */
    public static DetailsSectionBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(LayoutResources.moneyout_details_section, null, false));
    }
}
