/*
 * Wraps a LinearLayout root holding one RealEstatesView. bind casts the root, requires the
 * realEstate child, and exposes the root both as rootView and as container. inflate builds the
 * layout detached and passes it to bind.
 */
package com.quanerex.android.debit_credit_cards_eng.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.quanerex.android.merch_realestates.merchrealestates.view.RealEstatesView;

public final class RealEstateBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout rootView;
    /**
     * This is the same LinearLayout as rootView; bind passes the cast root for both.
     */
    public final LinearLayout container;
    public final RealEstatesView realEstate;

    private RealEstateBinding(
        LinearLayout rootView,
        LinearLayout container,
        RealEstatesView realEstate) {
        this.rootView = rootView;
        this.container = container;
        this.realEstate = realEstate;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static RealEstateBinding bind(View rootView) {
        // The cast happens before the lookup. A root of another type throws ClassCastException
        // before the realEstate child is checked.
        LinearLayout linearLayout = (LinearLayout) rootView;

        // This is the only required child, so a failure always reports the realEstate id.
        int i = com.quanerex.android.debit_credit_cards_eng.components.ViewIds.realEstate;
        RealEstatesView realEstatesView = (RealEstatesView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, i);
        if (realEstatesView != null) {
            return new RealEstateBinding(
                linearLayout,
                linearLayout,
                realEstatesView
            );
        }

        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static RealEstateBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(com.quanerex.android.debit_credit_cards_eng.components.LayoutIds.debit_credit_cards_eng_components_real_estate_layout, null, false));
    }
}
