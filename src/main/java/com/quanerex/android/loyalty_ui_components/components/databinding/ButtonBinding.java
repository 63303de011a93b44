/*
 * Binds the loyalty button layout, a ConstraintLayout that must contain an AndesButton and a
 * MaterialButton, looked up in that order. inflate produces a detached tree, and bind casts its
 * root and resolves both children, throwing with the missing id's resource name when either is
 * absent.
 */
package com.quanerex.android.loyalty_ui_components.components.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.loyalty_ui_components.components.LayoutRes;
import com.quanerex.android.loyalty_ui_components.components.ResourceIds;

public final class ButtonBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AndesButton andesButton;

    @NonNull
    public final MaterialButton button;

    private ButtonBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout rootAlias, @NonNull AndesButton andesButton, @NonNull MaterialButton button) {
        this.root = root;
        this.andesButton = andesButton;
        this.button = button;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static ButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return ButtonBinding.bind(inflater.inflate(LayoutRes.loyalty_ui_components_widget_loyalty_button, null, false));
    }

    @NonNull
    public static ButtonBinding bind(@NonNull View rootView) {
        int id;
        View view;
        // Unlike the child lookups, this cast runs first, so a root of the wrong type fails with
        // ClassCastException before any child id is checked.
        ConstraintLayout rootAlias = (ConstraintLayout) rootView;
        id = ResourceIds.loyalty_andes_button;
        view = ViewBindings.findChildViewById(rootView, id);
        if (view != null) {
            AndesButton andesButton = (AndesButton) view;
            id = ResourceIds.loyalty_button;
            view = ViewBindings.findChildViewById(rootView, id);
            if (view != null) {
                MaterialButton button = (MaterialButton) view;
                // The same ConstraintLayout is passed as both root arguments, and only the first
                // one is kept in root.
                return new ButtonBinding(rootAlias, rootAlias, andesButton, button);
            }
        }
        // id still holds the id of the lookup that returned null, so the message names that view
        // and never the other button.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
