/*
 * Binds the action button layout, whose ConstraintLayout root must contain one AndesButton.
 * inflate creates the root detached, and bind wraps it with the button or throws if the button is
 * absent.
 */
package com.quanerex.android.meliplaces_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.meliplaces_ui.LayoutIds;
import com.quanerex.android.meliplaces_ui.MeliPlacesResourceIds;

public final class ComponentActionButtonBinding implements ViewBinding {
    public final AndesButton button;
    public final ConstraintLayout root;

    private ComponentActionButtonBinding(ConstraintLayout constraintLayout, AndesButton andesButton) {
        this.root = constraintLayout;
        this.button = andesButton;
    }

    public static ComponentActionButtonBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent and attachToRoot false, adding the returned root to a hierarchy is
        // left to the caller.
        return bind(layoutInflater.inflate(LayoutIds.meliplaces_component_action_button, null, false));
    }

    public static ComponentActionButtonBinding bind(View view) {
        int buttonId = MeliPlacesResourceIds.button;
        AndesButton button = (AndesButton) ViewBindings.findChildViewById(view, buttonId);
        if (button != null) {
            return new ComponentActionButtonBinding((ConstraintLayout) view, button);
        }
        String name = view.getResources().getResourceName(buttonId);
        // A missing button ends in a NullPointerException whose message carries the button's
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
