/*
 * Binds a cash payment layout whose ConstraintLayout root contains a single required congrats
 * container view. inflate creates the layout without a parent and passes it to bind, which casts
 * the root and looks up congratsContainer, and getRoot exposes that root.
 */
package com.mercadopago.payment.flow.fcu.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.mercadopago.android.point_ui.components.congratsview.CongratsContainerView;
import com.mercadopago.payment.flow.fcu.FcuViewIds;
import com.mercadopago.payment.flow.fcu.LayoutRes;

public final class FragmentCashPaymentBinding implements androidx.viewbinding.ViewBinding {

    public final CongratsContainerView congratsContainer;

    public final ConstraintLayout rootView;

    private FragmentCashPaymentBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, CongratsContainerView congratsContainerView) {
        this.rootView = constraintLayout;
        this.congratsContainer = congratsContainerView;
    }

    /**
     * The root is cast first, so a view of another type throws ClassCastException before the child
     * is searched. If congratsContainer is absent, the NullPointerException message carries its
     * full package:type/entry resource name.
     */
    public static FragmentCashPaymentBinding bind(View view) {
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        int id = FcuViewIds.congratsContainer;
        CongratsContainerView congratsContainerView = (CongratsContainerView) ViewBindings.findChildViewById(view, id);
        if (congratsContainerView != null) {
            return new FragmentCashPaymentBinding(constraintLayout, constraintLayout, congratsContainerView);
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static FragmentCashPaymentBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(LayoutRes.fragment_cash_payment, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
