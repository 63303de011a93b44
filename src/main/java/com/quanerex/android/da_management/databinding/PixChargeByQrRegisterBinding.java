/*
 * Binds the two RecyclerViews of the charge-by-QR register screen layout. bind looks up the button
 * list first and then the review list, and builds the object only if both exist. inflate creates
 * the layout without a parent and passes its root to bind.
 */
package com.quanerex.android.da_management.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.da_management.Layouts;

public final class PixChargeByQrRegisterBinding implements ViewBinding {
    public final RecyclerView reviewButtonRecycler;
    public final RecyclerView reviewRecycler;
    public final ConstraintLayout rootView;

    private PixChargeByQrRegisterBinding(ConstraintLayout rootView, RecyclerView reviewButtonRecycler, RecyclerView reviewRecycler) {
        this.rootView = rootView;
        this.reviewButtonRecycler = reviewButtonRecycler;
        this.reviewRecycler = reviewRecycler;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static PixChargeByQrRegisterBinding bind(View rootView) {
        // Holds the id of the view being looked up, so the error names the missing one
        int id = com.quanerex.android.da_management.Ids.da_pix_charge_by_qr_review_recycler_button_view;
        // Found by the button-view id. It is passed first to the constructor and so fills
        // reviewButtonRecycler, while the view from the second id fills reviewRecycler.
        RecyclerView reviewRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (reviewRecycler != null) {
            id = com.quanerex.android.da_management.Ids.da_pix_charge_by_qr_review_recycler_view;
            RecyclerView reviewRecycler2 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (reviewRecycler2 != null) {
                return new PixChargeByQrRegisterBinding((ConstraintLayout) rootView, reviewRecycler, reviewRecycler2);
            }
        }
        // If the first lookup fails, the second is skipped and the message names the button-view
        // id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static PixChargeByQrRegisterBinding inflate(LayoutInflater inflater) {
        // The inflated view is not attached to any parent, so getRoot returns a detached tree.
        return bind(inflater.inflate(Layouts.da_management_activity_pix_charge_by_qr_register, null, false));
    }
}
