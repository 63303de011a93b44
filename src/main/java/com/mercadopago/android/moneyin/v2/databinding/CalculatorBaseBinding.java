/*
 * Binds a base calculator layout whose ConstraintLayout root must hold a fragment container.
 * inflate creates the layout detached, and bind checks for the container before wrapping the root,
 * throwing a NullPointerException naming the id if it is absent.
 */
package com.mercadopago.android.moneyin.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mercadopago.android.moneyin.v2.LayoutIds;
import com.mercadopago.android.moneyin.v2.MoneyInViewIds;

public final class CalculatorBaseBinding implements ViewBinding {
    public final ConstraintLayout root;

    private CalculatorBaseBinding(ConstraintLayout constraintLayout, FragmentContainerView fragmentContainerView) {
        this.root = constraintLayout;
    }

    /**
     * The fragment container must exist for bind to succeed, but the binding exposes only the
     * root. The cast to ConstraintLayout runs after the container is found, so a missing container
     * is reported first.
     */
    public static CalculatorBaseBinding bind(View view) {
        int id = MoneyInViewIds.calculator_container;
        FragmentContainerView fragmentContainerView = (FragmentContainerView) ViewBindings.findChildViewById(view, id);
        if (fragmentContainerView != null) {
            return new CalculatorBaseBinding((ConstraintLayout) view, fragmentContainerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * No parent is passed, so the returned root is not attached to any hierarchy.
     */
    public static CalculatorBaseBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(LayoutIds.moneyin_v2_activity_calculator_base, null, false));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }
}
