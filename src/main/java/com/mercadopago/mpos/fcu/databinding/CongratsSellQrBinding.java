/*
 * Wraps the QR sale congrats layout in typed fields. inflate builds the tree with no parent, and
 * bind checks that the congratsContainer child exists before casting the root to ConstraintLayout.
 * Only root and congratsContainer are exposed.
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

public final class CongratsSellQrBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final CongratsContainerView congratsContainer;

    private CongratsSellQrBinding(ConstraintLayout constraintLayout, CongratsContainerView congratsContainerView, ConstraintLayout constraintLayout2) {
        this.root = constraintLayout;
        this.congratsContainer = congratsContainerView;
    }

    /**
     * The same view is passed as both root arguments. A missing congratsContainer raises a
     * NullPointerException naming that id's resource, so the caller can see which child the layout
     * lacks.
     */
    public static CongratsSellQrBinding bind(View view) {
        int i = FcuIdRes.congratsContainer;
        CongratsContainerView congratsContainerView = (CongratsContainerView) ViewBindings.findChildViewById(view, i);
        if (congratsContainerView != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            return new CongratsSellQrBinding(constraintLayout, congratsContainerView, constraintLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }

    public static CongratsSellQrBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(FcuLayoutRes.activity_congrats_sell_qr, null, false));
    }
}
