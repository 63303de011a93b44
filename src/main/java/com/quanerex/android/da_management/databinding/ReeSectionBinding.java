/*
 * Binds the da_management_ree_section layout, a ConstraintLayout root holding one RealEstatesView
 * with id realEstate. bind casts the root, looks up that single child and throws
 * NullPointerException with its resource name if it is absent. inflate inflates the layout without
 * a parent and binds it.
 */
package com.quanerex.android.da_management.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.merch_realestates.merchrealestates.view.RealEstatesView;

public final class ReeSectionBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    /**
     * The same ConstraintLayout object as rootView, because bind passes the cast root into both
     * parameters.
     */
    public final ConstraintLayout layout;

    public final RealEstatesView realEstate;

    private ReeSectionBinding(final ConstraintLayout rootView, final ConstraintLayout layout,
        final RealEstatesView realEstate) {
        this.rootView = rootView;
        this.layout = layout;
        this.realEstate = realEstate;
    }

    public static ReeSectionBinding bind(final View rootView) {
        int id;
        missingId: {
            // The cast comes first, so a root of another type fails with ClassCastException before
            // the realEstate lookup.
            final ConstraintLayout layout = (ConstraintLayout) rootView;
            id = com.quanerex.android.da_management.R.id.realEstate;
            // findChildViewById returns null when no descendant has this id, which leads to the
            // exception below. A view with this id that is not a RealEstatesView throws
            // ClassCastException.
            RealEstatesView realEstate = ViewBindings.findChildViewById(rootView, id);
            if (realEstate != null) {
                return new ReeSectionBinding(layout, layout, realEstate);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ReeSectionBinding inflate(final LayoutInflater inflater) {
        return bind(inflater.inflate(com.quanerex.android.da_management.R.layout.da_management_ree_section, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
