/*
 * Gives typed access to the congrats screen layout. inflate creates the tree detached from any
 * parent, and bind locates the CongratsContainerView child before wrapping the ConstraintLayout
 * root. The root appears both as root and as rootLayout, which refer to the same object.
 */
package com.mercadopago.mpos.fcu.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mercadopago.android.point_ui.components.congratsview.CongratsContainerView;
import com.mercadopago.mpos.fcu.FcuIdRes;
import com.mercadopago.mpos.fcu.FcuLayoutRes;

public final class CongratsActivityBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final CongratsContainerView congratsContainer;

    public final ConstraintLayout rootLayout;

    private CongratsActivityBinding(ConstraintLayout constraintLayout, CongratsContainerView congratsContainerView, ConstraintLayout constraintLayout2) {
        this.root = constraintLayout;
        this.congratsContainer = congratsContainerView;
        this.rootLayout = constraintLayout2;
    }

    /**
     * Throws a NullPointerException carrying the resource name of congratsContainer if that child
     * is missing; the cast of the root to ConstraintLayout happens only after the child is found.
     */
    public static CongratsActivityBinding bind(View view) {
        int i = FcuIdRes.congratsContainer;
        CongratsContainerView congratsContainerView = (CongratsContainerView) ViewBindings.findChildViewById(view, i);
        if (congratsContainerView != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            return new CongratsActivityBinding(constraintLayout, congratsContainerView, constraintLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }

    /**
     * Passing a null parent with attachToRoot false returns a root that is not attached anywhere,
     * so the caller has to place getRoot into a window or container itself.
     */
    public static CongratsActivityBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(FcuLayoutRes.mpos_fcu_activity_congrats, null, false));
    }
}
