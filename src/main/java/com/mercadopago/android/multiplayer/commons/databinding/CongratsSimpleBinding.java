/*
 * Wraps the simple congrats layout, which exposes no child views, so the binding holds only its
 * ConstraintLayout root. bind checks the root for null and casts it; inflate produces the layout
 * detached and passes it to bind.
 */
package com.mercadopago.android.multiplayer.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mercadopago.android.multiplayer.commons.LayoutResources;

public final class CongratsSimpleBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    private CongratsSimpleBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    /**
     * There are no IDs to check, so failure comes only from a null root, reported as
     * NullPointerException with message rootView, or from a root that is not a ConstraintLayout,
     * which throws ClassCastException.
     */
    public static CongratsSimpleBinding bind(View rootView) {
        if (rootView != null) {
            return new CongratsSimpleBinding((ConstraintLayout) rootView);
        }
        throw new NullPointerException("rootView");
    }

    public static CongratsSimpleBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(LayoutResources.multiplayer_commons_congrats_simple, null, false);
        return bind(view);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
