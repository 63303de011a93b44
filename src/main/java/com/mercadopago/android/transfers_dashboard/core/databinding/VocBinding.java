/*
 * Gives typed access to the shadow, action text and title of the voc layout. bind resolves three
 * child IDs in order and throws naming the first missing one; the root itself is cast once and
 * stored as both root and container, so the two fields always refer to the same ConstraintLayout.
 * inflate builds the layout detached and delegates to bind.
 */
package com.mercadopago.android.transfers_dashboard.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class VocBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout root;

    /**
     * Plain View, so any view type is accepted under the shadow ID.
     */
    public final View shadow;
    public final TextView vocAction;
    public final ConstraintLayout container;
    public final TextView vocTitle;

    private VocBinding(ConstraintLayout root, View shadow, TextView vocAction,
            ConstraintLayout container, TextView vocTitle) {
        this.root = root;
        this.shadow = shadow;
        this.vocAction = vocAction;
        this.container = container;
        this.vocTitle = vocTitle;
    }

    public static VocBinding bind(View view) {
        int id;
        id = com.mercadopago.android.transfers_dashboard.core.TransfersViewIds.shadow;
        View shadow = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (shadow != null) {
            id = com.mercadopago.android.transfers_dashboard.core.TransfersViewIds.voc_action;
            TextView vocAction = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (vocAction != null) {
                // Cast only after the shadow and action lookups succeed, so a missing child is
                // reported before a wrong root type would raise ClassCastException.
                ConstraintLayout container = (ConstraintLayout) view;
                id = com.mercadopago.android.transfers_dashboard.core.TransfersViewIds.voc_title;
                TextView vocTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (vocTitle != null) {
                    return new VocBinding(container, shadow, vocAction, container, vocTitle);
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static VocBinding inflate(LayoutInflater inflater) {
        // Detached view; callers attach it through getRoot().
        View view = inflater.inflate(com.mercadopago.android.transfers_dashboard.core.TransfersLayoutIds.transfers_dashboard_core_voc, null, false);
        return bind(view);
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
