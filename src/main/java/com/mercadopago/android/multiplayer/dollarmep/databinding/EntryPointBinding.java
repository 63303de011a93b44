/*
 * Wraps the entry point layout. The binding requires no child views and holds only its
 * ConstraintLayout root.
 */
package com.mercadopago.android.multiplayer.dollarmep.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mercadopago.android.multiplayer.dollarmep.DollarMepLayouts;

public final class EntryPointBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    private EntryPointBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static EntryPointBinding bind(@NonNull View rootView) {
        // The explicit check produces a NullPointerException labelled rootView even when a caller
        // ignores the @NonNull annotation.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
        return new EntryPointBinding((ConstraintLayout) rootView);
    }

    @NonNull
    public static EntryPointBinding inflate(@NonNull LayoutInflater inflater) {
        View view = inflater.inflate(DollarMepLayouts.dollarmep_activity_entry_point, null, false);
        return bind(view);
    }
}
