/*
 * Binds the payment-method selection layout. bind requires a title text view and then a chooser
 * view inside a constraint-layout root, and throws a NullPointerException naming whichever id it
 * fails to find first. inflate creates the detached tree and validates it through bind, and the
 * binding exposes the root and the chooser.
 */
package com.mercadopago.payment.flow.fcu.databinding;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.android.point_ui.components.chooser.ChooserView;
import com.mercadopago.payment.flow.fcu.FcuViewIds;
import com.mercadopago.payment.flow.fcu.LayoutRes;

public final class PaymentMethodSelectionBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    /**
     * Found under paymentMethodsChooserView, the second and last lookup.
     */
    public final ChooserView paymentMethodsChooserView;

    private PaymentMethodSelectionBinding(ConstraintLayout constraintLayout, AndesTextView andesTextView, ChooserView chooserView) {
        this.rootView = constraintLayout;
        this.paymentMethodsChooserView = chooserView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * If the title is missing, id is still paymentMethodsChooserTitle and the chooser is never
     * searched. If only the chooser is missing, id has moved on to paymentMethodsChooserView, and
     * the message names that.
     */
    public static PaymentMethodSelectionBinding bind(View view) {
        Resources resources;
        int id = FcuViewIds.paymentMethodsChooserTitle;
        AndesTextView titleView = (AndesTextView)ViewBindings.findChildViewById(view, id);
        if (titleView == null) {
        } else {
            id = FcuViewIds.paymentMethodsChooserView;
            ChooserView chooserView = (ChooserView)ViewBindings.findChildViewById(view, id);
            if (chooserView == null) {
            } else {
                // Casting view requires the root to be a ConstraintLayout, otherwise a
                // ClassCastException is thrown here.
                PaymentMethodSelectionBinding binding = new PaymentMethodSelectionBinding((ConstraintLayout)view, titleView, chooserView);
                return binding;
            }
        }
        resources = view.getResources();
        NullPointerException exception = new NullPointerException("Missing required view with ID: ".concat(resources.getResourceName(id)));
        throw exception;
    }

    /**
     * Inflates with a null parent and attachToRoot false; the caller must attach getRoot() itself.
     */
    public static PaymentMethodSelectionBinding inflate(LayoutInflater layoutInflater) {
        View root = layoutInflater.inflate(LayoutRes.payment_flow_fcu_activity_payment_method_selection, null, false);
        return PaymentMethodSelectionBinding.bind(root);
    }
}
