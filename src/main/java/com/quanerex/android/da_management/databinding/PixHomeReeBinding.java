/*
 * Binds the Pix home real-estate layout, whose root ConstraintLayout contains one RealEstatesView
 * under the realEstate ID. bind requires that child and stores it with the root; otherwise it
 * throws a NullPointerException naming the ID. inflate creates the layout with no parent and
 * passes it to bind, and getRoot returns the root.
 */
package com.quanerex.android.da_management.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.da_management.DaManagementIds;
import com.quanerex.android.da_management.LayoutIds;
import com.quanerex.android.merch_realestates.merchrealestates.view.RealEstatesView;

public final class PixHomeReeBinding implements ViewBinding {
    public final RealEstatesView realEstate;
    public final ConstraintLayout rootView;

    private PixHomeReeBinding(ConstraintLayout constraintLayout, RealEstatesView realEstatesView) {
        this.rootView = constraintLayout;
        this.realEstate = realEstatesView;
    }

    public static PixHomeReeBinding bind(View view) {
        int id = DaManagementIds.realEstate;
        RealEstatesView realEstatesView = (RealEstatesView) ViewBindings.findChildViewById(view, id);
        if (realEstatesView != null) {
            // The root is cast only after the child lookup succeeds, so a missing realEstate view
            // is reported first.
            return new PixHomeReeBinding((ConstraintLayout) view, realEstatesView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static PixHomeReeBinding inflate(LayoutInflater layoutInflater) {
        // The returned root is detached. The caller attaches it to a hierarchy.
        View view = layoutInflater.inflate(LayoutIds.da_management_pix_home_ree, null, false);
        return bind(view);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
