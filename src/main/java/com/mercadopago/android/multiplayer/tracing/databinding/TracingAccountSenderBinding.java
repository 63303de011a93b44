/*
 * Binds the account-sender layout, which has no required children. inflate builds the tree without
 * a parent, and bind only checks that the root is non-null and casts it to the ConstraintLayout
 * that getRoot returns.
 */
package com.mercadopago.android.multiplayer.tracing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public final class TracingAccountSenderBinding implements ViewBinding {

    public final ConstraintLayout rootLayout;

    private TracingAccountSenderBinding(final ConstraintLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    public static TracingAccountSenderBinding bind(final View rootView) {
        // A null root throws NullPointerException with the message rootView. A root of another
        // type fails the cast below with ClassCastException.
        Objects.requireNonNull(rootView, "rootView");
        return new TracingAccountSenderBinding((ConstraintLayout) rootView);
    }

    public static TracingAccountSenderBinding inflate(final LayoutInflater inflater) {
        // inflate with a null parent and attachToRoot false returns the layout's root, which bind
        // wraps.
        final View root =
            inflater.inflate(com.mercadopago.android.multiplayer.tracing.TracingLayoutIds.tracing_activity_account_sender,
                (ViewGroup) null, false);
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return rootLayout;
    }
}
