/*
 * Binds the loader layout, whose ConstraintLayout root must hold an indeterminate progress
 * indicator under the loader ID. bind throws a NullPointerException naming that ID when it is
 * absent. inflate builds the layout with no parent before calling bind.
 */
package com.mercadopago.android.digital_accounts_components.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.progress.AndesProgressIndicatorIndeterminate;
import com.mercadopago.android.digital_accounts_components.IdResources;
import com.mercadopago.android.digital_accounts_components.LayoutResources;

public final class CircularIndeterminateLoaderBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final AndesProgressIndicatorIndeterminate loader;

    private CircularIndeterminateLoaderBinding(ConstraintLayout constraintLayout, AndesProgressIndicatorIndeterminate andesProgressIndicatorIndeterminate, ConstraintLayout constraintLayout2) {
        this.root = constraintLayout;
        this.loader = andesProgressIndicatorIndeterminate;
    }

    public static CircularIndeterminateLoaderBinding bind(View view) {
        int i = IdResources.loader;
        AndesProgressIndicatorIndeterminate andesProgressIndicatorIndeterminate = (AndesProgressIndicatorIndeterminate) ViewBindings.findChildViewById(view, i);
        if (andesProgressIndicatorIndeterminate != null) {
            AndesProgressIndicatorIndeterminate andesProgressIndicatorIndeterminate2 = andesProgressIndicatorIndeterminate;
            // The same root view fills both ConstraintLayout slots. A root of another type throws
            // ClassCastException here, but only after the loader has been found.
            return new CircularIndeterminateLoaderBinding((ConstraintLayout) view, andesProgressIndicatorIndeterminate2, (ConstraintLayout) view);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * A null parent with attachToRoot false leaves the root unattached, so the caller must place
     * getRoot() into a hierarchy.
     */
    public static CircularIndeterminateLoaderBinding inflate(LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(LayoutResources.da_components_circular_indeterminate_loader, null, false);
        return bind(inflate);
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
