/*
 * Wraps the invite layout. bind checks no child views, so only the ConstraintLayout root is kept.
 */
package com.mercadopago.android.multiplayer.dollarmep.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mercadopago.android.multiplayer.dollarmep.DollarMepLayouts;

public final class InviteBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    private InviteBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static InviteBinding bind(@NonNull View rootView) {
        // This fails fast with a message naming rootView; bind has no child lookup that would
        // otherwise touch the argument before the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new InviteBinding((ConstraintLayout) rootView);
    }

    @NonNull
    public static InviteBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates the invite layout with no parent, then applies the same null check and cast
        // through bind.
        View view = inflater.inflate(DollarMepLayouts.dollarmep_activity_invite, null, false);
        return bind(view);
    }
}
