/*
 * Wraps a section rooted at a ConstraintLayout with a title and subtitle text view, a card and a
 * RecyclerView. inflate passes the inflated tree to bind, which resolves four children by id in a
 * fixed order. bind throws a NullPointerException naming the first absent child. The private
 * constructor keeps the root, both text views and the RecyclerView in fields.
 */
package com.mercadopago.android.moneyout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class PixTransferMethodContainerBinding implements androidx.viewbinding.ViewBinding {

    public final ConstraintLayout root;

    public final TextView dashboardSubTitle;

    public final TextView dashboardTitle;

    public final RecyclerView keyTypesContainer;

    /**
     * keyTypesCard and rootLayout are accepted but not stored; rootLayout is the same object as
     * root.
     */
    private PixTransferMethodContainerBinding(ConstraintLayout root, TextView dashboardSubTitle,
            TextView dashboardTitle, CardView keyTypesCard, RecyclerView keyTypesContainer,
            ConstraintLayout rootLayout) {
        this.root = root;
        this.dashboardSubTitle = dashboardSubTitle;
        this.dashboardTitle = dashboardTitle;
        this.keyTypesContainer = keyTypesContainer;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Lookups run dashboard_sub_title, dashboard_title, key_types_card, key_types_container. The
     * subtitle is checked before the title, so it would be named first if both were missing.
     */
    public static PixTransferMethodContainerBinding bind(View rootView) {
        // A missing required view leaves the block with its id for the error below.
        int id;
        missingId: {
            id = com.mercadopago.android.moneyout.ViewIds.dashboard_sub_title;
            TextView dashboardSubTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (dashboardSubTitle == null) {
                break missingId;
            }

            id = com.mercadopago.android.moneyout.ViewIds.dashboard_title;
            TextView dashboardTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (dashboardTitle == null) {
                break missingId;
            }

            id = com.mercadopago.android.moneyout.ViewIds.key_types_card;
            CardView keyTypesCard = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (keyTypesCard == null) {
                break missingId;
            }

            id = com.mercadopago.android.moneyout.ViewIds.key_types_container;
            RecyclerView keyTypesContainer = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (keyTypesContainer == null) {
                break missingId;
            }

            // The cast comes only after all four children were found, so a root of the wrong type
            // fails here with ClassCastException rather than with the missing-view error.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            return new PixTransferMethodContainerBinding((ConstraintLayout) rootView,
                    dashboardSubTitle, dashboardTitle, keyTypesCard, keyTypesContainer, rootLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static PixTransferMethodContainerBinding inflate(LayoutInflater inflater) {
        // With a null parent and no attachment, the caller must add the returned root to its own
        // container.
        View root = inflater.inflate(com.mercadopago.android.moneyout.LayoutResources.moneyout_pix_transfer_method_container, null, false);
        return bind(root);
    }
}
