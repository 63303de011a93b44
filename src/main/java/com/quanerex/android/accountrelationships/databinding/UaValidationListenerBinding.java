/*
 * Binds the UA validation listener layout, whose root is a ConstraintLayout with no required
 * children. bind therefore only checks the root for null and casts it.
 */
package com.quanerex.android.accountrelationships.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.accountrelationships.LayoutIds;

public final class UaValidationListenerBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final ConstraintLayout rootLayout;

    private UaValidationListenerBinding(ConstraintLayout rootView, ConstraintLayout rootLayout) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
    }

    public static UaValidationListenerBinding bind(View rootView) {
        // Casting null to ConstraintLayout succeeds in Java, and no child lookup would fail first.
        // Without this check, a null root would give a binding whose fields are both null.
        if (rootView != null) {
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;
            // The same view fills both rootView and rootLayout.
            return new UaValidationListenerBinding(rootLayout, rootLayout);
        }
        throw new NullPointerException("rootView");
    }

    public static UaValidationListenerBinding inflate(LayoutInflater layoutInflater) {
        // Inflates without a parent, so the root is non-null here and is returned detached.
        return bind(layoutInflater.inflate(LayoutIds.accountrelationships_ua_validation_listener_activity, null, false));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
