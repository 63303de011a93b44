/*
 * Binds the toolbar button layout, whose root is a MeliToolbar containing a ToolbarButton. bind
 * requires the button child and throws naming it if it is absent. The binding exposes only the
 * toolbar root, through both root and getRoot.
 */
package com.mercadopago.payment.flow.fcu.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.uicomponents.toolbar.MeliToolbar;
import com.mercadopago.payment.flow.fcu.FcuViewIds;
import com.mercadopago.payment.flow.fcu.LayoutRes;
import com.mercadopago.payment.flow.fcu.core.views.ToolbarButton;

public final class ToolbarButtonBinding implements ViewBinding {
    public final MeliToolbar root;

    /**
     * toolbar and meliToolbar are the same instance, because bind passes the cast root twice.
     */
    private ToolbarButtonBinding(MeliToolbar toolbar, ToolbarButton toolbarButton, MeliToolbar meliToolbar) {
        this.root = toolbar;
    }

    public static ToolbarButtonBinding bind(View view) {
        int id = FcuViewIds.toolbar_button;
        ToolbarButton toolbarButton = (ToolbarButton) ViewBindings.findChildViewById(view, id);
        if (toolbarButton != null) {
            // The root view itself must be a MeliToolbar; bind casts it only after the button
            // child has been found.
            MeliToolbar meliToolbar = (MeliToolbar) view;
            return new ToolbarButtonBinding(meliToolbar, toolbarButton, meliToolbar);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ToolbarButtonBinding inflate(LayoutInflater layoutInflater) {
        // The toolbar is inflated without a parent, so its layout_ attributes apply only once it
        // is attached.
        return bind(layoutInflater.inflate(LayoutRes.toolbar_button, null, false));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }
}
