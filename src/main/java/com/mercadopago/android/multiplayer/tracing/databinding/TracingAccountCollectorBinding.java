/*
 * Wraps the inflated account-collector layout in a typed holder. inflate builds the view tree with
 * no parent and passes it to bind. bind looks up the one required child widget below the root and
 * returns a holder exposing the root and that widget, or fails with the missing id's resource
 * name.
 */
package com.mercadopago.android.multiplayer.tracing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mercadopago.android.multiplayer.commons.widgets.basescreen.BaseScreenWidget;
import com.mercadopago.android.multiplayer.tracing.TracingViewIds;

public final class TracingAccountCollectorBinding implements ViewBinding {

    public final ConstraintLayout rootLayout;

    public final BaseScreenWidget baseScreenWidget;

    private TracingAccountCollectorBinding(final ConstraintLayout rootLayout,
        final BaseScreenWidget baseScreenWidget) {
        this.rootLayout = rootLayout;
        this.baseScreenWidget = baseScreenWidget;
    }

    /**
     * Requires the passed view itself to be a ConstraintLayout, since it is cast to one, and a
     * base screen widget beneath it; a missing widget raises NullPointerException naming that id.
     */
    public static TracingAccountCollectorBinding bind(final View view) {
        int i = TracingViewIds.base_screen_widget;
        BaseScreenWidget baseScreenWidget = (BaseScreenWidget) ViewBindings.findChildViewById(view, i);
        if (baseScreenWidget != null) {
            return new TracingAccountCollectorBinding((ConstraintLayout) view, baseScreenWidget);
        } else {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        }
    }

    public static TracingAccountCollectorBinding inflate(final LayoutInflater inflater) {
        final View root =
            inflater.inflate(com.mercadopago.android.multiplayer.tracing.TracingLayoutIds.tracing_activity_account_collector,
                (ViewGroup) null, false);
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return rootLayout;
    }
}
