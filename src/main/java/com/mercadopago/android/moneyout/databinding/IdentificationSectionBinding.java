/*
 * Binds the moneyout_ryc_identification_section layout, which holds a RecyclerView and a top
 * divider under a ConstraintLayout root. bind requires both children and throws naming the first
 * missing id; inflate inflates detached and delegates to bind.
 */
package com.mercadopago.android.moneyout.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.mercadopago.android.moneyout.LayoutResources;
import com.mercadopago.android.moneyout.ViewIds;

public final class IdentificationSectionBinding implements androidx.viewbinding.ViewBinding {

    public final ConstraintLayout rootView;

    public final RecyclerView recycler;

    public final View topDivider;

    private IdentificationSectionBinding(
        ConstraintLayout rootView,
        RecyclerView recycler,
        View topDivider,
        ConstraintLayout root) {
        this.rootView = rootView;
        this.recycler = recycler;
        this.topDivider = topDivider;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * recycler is looked up before top_divider. If the list is present but the divider is absent,
     * id ends as ViewIds.top_divider and the exception names that resource. The root is cast
     * twice, once for rootView and once for the last constructor argument.
     */
    public static IdentificationSectionBinding bind(View rootView) {
        int id;
        id = ViewIds.recycler;
        RecyclerView recycler = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (recycler != null) {
            id = ViewIds.top_divider;
            View topDivider = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (topDivider != null) {
                return new IdentificationSectionBinding((ConstraintLayout) rootView, recycler, topDivider, (ConstraintLayout) rootView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Inflates with a null parent and attachToRoot false, leaving attachment to the caller.
     */
    public static IdentificationSectionBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(LayoutResources.moneyout_ryc_identification_section, null, false));
    }
}
