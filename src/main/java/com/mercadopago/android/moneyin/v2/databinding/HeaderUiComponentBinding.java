/*
 * Bundles the header layout's root ConstraintLayout with its back-arrow and help ImageViews so
 * callers reach them without repeated lookups. Both inflate overloads build the same layout and
 * hand the result to bind, which resolves each child by ID and throws if any is absent.
 */
package com.mercadopago.android.moneyin.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mercadopago.android.moneyin.v2.LayoutIds;
import com.mercadopago.android.moneyin.v2.MoneyInViewIds;

public final class HeaderUiComponentBinding implements ViewBinding {
    public final ImageView arrowBack;
    public final ImageView helpIcon;
    public final ConstraintLayout root;

    private HeaderUiComponentBinding(ConstraintLayout constraintLayout, ImageView imageView, ImageView imageView2) {
        this.root = constraintLayout;
        this.arrowBack = imageView;
        this.helpIcon = imageView2;
    }

    /**
     * Checks the back arrow before the help icon, reassigning id before each lookup so the
     * exception names whichever view was missing; the root cast assumes the given view is a
     * ConstraintLayout.
     */
    public static HeaderUiComponentBinding bind(View view) {
        int id = MoneyInViewIds.arrow_back;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = MoneyInViewIds.help_icon;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageView2 != null) {
                return new HeaderUiComponentBinding((ConstraintLayout) view, imageView, imageView2);
            }
        }
        // Reached only when a lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static HeaderUiComponentBinding inflate(LayoutInflater layoutInflater) {
        // Having no parent, the inflated root gets no layout parameters from a container.
        return bind(layoutInflater.inflate(LayoutIds.moneyin_v2_header_ui_component, null, false));
    }

    /**
     * With attachToParent the inflated root is added to parent, as HeaderComponent does with
     * itself.
     */
    public static HeaderUiComponentBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so parent still supplies layout parameters, then adds the
        // view itself; parent must be non-null when attachToParent is true.
        View root = layoutInflater.inflate(LayoutIds.moneyin_v2_header_ui_component, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }
}
