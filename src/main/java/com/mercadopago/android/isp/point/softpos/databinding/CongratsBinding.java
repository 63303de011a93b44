package com.mercadopago.android.isp.point.softpos.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mercadopago.android.isp.point.softpos.LayoutIds;
import com.mercadopago.android.isp.point.softpos.ViewIds;
import com.mercadopago.android.point_ui.components.congratsview.CongratsContainerView;

/**
 * A view binding class that contains references to the views in a layout file. Use the {@link #inflate} method to inflate the
 * layout file as a view binding object and then use the public fields to access the resources in the
 * layout.
 */
public final class CongratsBinding implements ViewBinding {
    /**
     * The congrats container view.
     */
    public final CongratsContainerView congratsContainer;

    /**
     * rootLayout is accepted but not stored; bind passes the same object as rootView.
     */
    private CongratsBinding(ConstraintLayout rootView, CongratsContainerView congratsContainer,
        ConstraintLayout rootLayout) {
        this.rootView = rootView;
        this.congratsContainer = congratsContainer;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Binds the views of an inflated layout.
     */
    public static CongratsBinding bind(View rootView) {
        // id names the view being checked, so a failure reports exactly which one is missing.
        int id;
        missingId: {
            id = ViewIds.congratsContainer;
            CongratsContainerView congratsContainer = (CongratsContainerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (congratsContainer != null) {
                // The cast happens only after the container was found, so a wrong root type
                // surfaces as ClassCastException, not the missing-view error.
                ConstraintLayout rootLayout = (ConstraintLayout) rootView;
                return new CongratsBinding((ConstraintLayout) rootView, congratsContainer, rootLayout);
            }
            break missingId;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static CongratsBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(LayoutIds.softpos_activity_congrats, null, false));
    }

    /**
     * The root view.
     */
    public final ConstraintLayout rootView;
}
