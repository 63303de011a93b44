/*
 * Binds the moneyout_dashboard_voc layout and exposes the shadow view, the title and action text
 * views, and the root both as rootView and as rootLayout. bind looks up the three children and
 * throws on the first missing one; inflate inflates the layout without a parent and delegates to
 * bind.
 */
package com.mercadopago.android.moneyout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.mercadopago.android.moneyout.LayoutResources;
import com.mercadopago.android.moneyout.ViewIds;

public final class DashboardVocBinding implements androidx.viewbinding.ViewBinding {

    public final ConstraintLayout rootView;

    public final View shadow;

    public final TextView vocAction;

    /**
     * The same object as rootView, cast to ConstraintLayout in bind.
     */
    public final ConstraintLayout rootLayout;

    public final TextView vocTitle;

    private DashboardVocBinding(
        ConstraintLayout rootView,
        View shadow,
        TextView vocAction,
        ConstraintLayout rootLayout,
        TextView vocTitle) {
        this.rootView = rootView;
        this.shadow = shadow;
        this.vocAction = vocAction;
        this.rootLayout = rootLayout;
        this.vocTitle = vocTitle;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * The checks run in this order: shadow, voc_action, the root cast, then voc_title. If only the
     * title is missing, id is ViewIds.voc_title when the exception is built. A
     * non-ConstraintLayout root throws ClassCastException at the cast before the title lookup.
     */
    public static DashboardVocBinding bind(View rootView) {
        int id;
        id = ViewIds.shadow;
        View shadow = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (shadow != null) {
            id = ViewIds.voc_action;
            TextView vocAction = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (vocAction != null) {
                ConstraintLayout rootLayout = (ConstraintLayout) rootView;
                id = ViewIds.voc_title;
                TextView vocTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (vocTitle != null) {
                    return new DashboardVocBinding(
                        (ConstraintLayout) rootView,
                        shadow,
                        vocAction,
                        rootLayout,
                        vocTitle);
                }
            }
        }
        // id names the view whose lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * The root is returned unattached, and callers add getRoot to their own hierarchy.
     */
    public static DashboardVocBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(LayoutResources.moneyout_dashboard_voc, null, false));
    }
}
