/*
 * Binds a row layout whose ConstraintLayout root holds a RealEstatesView found under
 * PrepaidIds.realEstateContainer. bind returns a binding when that view exists and otherwise
 * throws a NullPointerException naming the id. inflate builds the layout detached and calls bind.
 */
package com.quanerex.android.singleplayer.prepaid.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.merch_realestates.merchrealestates.view.RealEstatesView;
import com.quanerex.android.singleplayer.prepaid.PrepaidIds;
import com.quanerex.android.singleplayer.prepaid.PrepaidLayoutIds;

public final class RealEstateRowBinding implements ViewBinding {

    /**
     * Named root rather than rootView; getRoot returns it.
     */
    public final ConstraintLayout root;

    public final RealEstatesView realEstates;

    private RealEstateRowBinding(final ConstraintLayout constraintLayout, final RealEstatesView realEstatesView) {
        this.root = constraintLayout;
        this.realEstates = realEstatesView;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public static RealEstateRowBinding bind(View view) {
        int id = PrepaidIds.realEstateContainer;
        RealEstatesView realEstatesView = (RealEstatesView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        // The root is cast to ConstraintLayout only on the found branch, so a missing view is
        // reported before any cast.
        if (realEstatesView != null) {
            return new RealEstateRowBinding((ConstraintLayout) view, realEstatesView);
        } else {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }

    public static RealEstateRowBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(PrepaidLayoutIds.prepaid_real_estate_row, null, false));
    }
}
