/*
 * Binds a calculator layout whose ConstraintLayout root holds a FrameLayout for an error view, and
 * exposes that frame and the root. inflate creates the layout detached and hands it to bind, which
 * throws a NullPointerException naming the id if the frame is absent.
 */
package com.mercadopago.android.moneyin.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mercadopago.android.moneyin.v2.LayoutIds;
import com.mercadopago.android.moneyin.v2.MoneyInViewIds;

public final class CalculatorBinding implements ViewBinding {
    public final FrameLayout errorViewContainer;
    public final ConstraintLayout root;

    private CalculatorBinding(ConstraintLayout constraintLayout, FrameLayout frameLayout, ConstraintLayout constraintLayout2) {
        this.root = constraintLayout;
        this.errorViewContainer = frameLayout;
    }

    /**
     * Needs a single lookup; the root is cast once and passed twice to the constructor, which
     * keeps the first as root.
     */
    public static CalculatorBinding bind(View view) {
        int id = MoneyInViewIds.error_view_container;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
        if (frameLayout != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            return new CalculatorBinding(constraintLayout, frameLayout, constraintLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Uses a null parent and no attach, so the caller adds getRoot() to the hierarchy.
     */
    public static CalculatorBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(LayoutIds.moneyin_v2_activity_calculator, null, false));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }
}
