/*
 * Binds the congrats layout: inflate builds the detached view tree and bind looks up the congrats
 * container inside it, failing with a NullPointerException that names the container's resource
 * when it is absent. The root ConstraintLayout is stored twice, as root and rootLayout, so both
 * fields point to the same view.
 */
package com.mercadopago.android.isp.point.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mercadopago.android.isp.point.commons.PointLayoutIdentifiers;
import com.mercadopago.android.isp.point.commons.PointViewIdentifiers;
import com.mercadopago.android.point_ui.components.congratsview.CongratsContainerView;

public final class CongratsBinding implements ViewBinding {
    /***
     *   raiz da activity congrats.
     */
    public final ConstraintLayout root;
    /***
     *   container da congrats view.
     */
    public final CongratsContainerView congratsContainer;
    /***
     *   raiz do layout congrats.
     */
    public final ConstraintLayout rootLayout;

    private CongratsBinding(
        final ConstraintLayout root,
        final CongratsContainerView congrats_container,
        final ConstraintLayout root_layout
    ) {
        this.root = root;
        this.congratsContainer = congrats_container;
        this.rootLayout = root_layout;
    }

    public static CongratsBinding bind(final View rootView) {
        int id;
        // Reaching the code after this block means the container lookup returned null, and id
        // still holds the container identifier used in the error text.
        missingId: {
            id = PointViewIdentifiers.congratsContainer;
            CongratsContainerView congratsContainer = (CongratsContainerView) ViewBindings.findChildViewById(rootView, id);
            if (congratsContainer == null) {
                break missingId;
            }

            ConstraintLayout root = (ConstraintLayout) rootView;
            return new CongratsBinding(root, congratsContainer, root);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static CongratsBinding inflate(LayoutInflater inflater) {
        // No parent is passed and attachToRoot is false, so the returned root is not attached
        // anywhere until the caller adds it, typically through getRoot.
        View view = inflater.inflate(PointLayoutIdentifiers.activity_congrats, null, false);
        return bind(view);
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
