/*
 * Binds the action component layout, a ConstraintLayout root that holds a button and a title. Both
 * inflate methods inflate the same layout and pass the result to bind. bind either returns a
 * binding with all three views filled in or throws, so a caller never receives one with a missing
 * child.
 */
package com.quanerex.android.cash_rails.ui_component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.cash_rails.ui_component.LayoutIds;
import com.quanerex.android.cash_rails.ui_component.ResourceIds;
import com.quanerex.android.cash_rails.ui_component.button.ButtonComponent;
import com.quanerex.android.cash_rails.ui_component.title.TitleComponent;

public final class ActionComponentBinding implements ViewBinding {
    /**
     * Found under ResourceIds.button. It is never null once bind has returned.
     */
    public final ButtonComponent button;
    public final ConstraintLayout root;
    public final TitleComponent title;

    private ActionComponentBinding(ConstraintLayout constraintLayout, ButtonComponent buttonComponent, TitleComponent titleComponent) {
        this.root = constraintLayout;
        this.button = buttonComponent;
        this.title = titleComponent;
    }

    /**
     * Looks up the button first, then the title, and resets id before each lookup so that on
     * failure id holds the first view not found. Example: if the button is found but the title is
     * not, id is ResourceIds.title and the message names that resource. The cast of view to
     * ConstraintLayout runs only after both children are found.
     */
    public static ActionComponentBinding bind(View view) {
        int id = ResourceIds.button;
        ButtonComponent buttonComponent = (ButtonComponent) ViewBindings.findChildViewById(view, id);
        if (buttonComponent != null) {
            id = ResourceIds.title;
            TitleComponent titleComponent = (TitleComponent) ViewBindings.findChildViewById(view, id);
            if (titleComponent != null) {
                return new ActionComponentBinding((ConstraintLayout) view, buttonComponent, titleComponent);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ActionComponentBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent and no attach, the root's layout params are not resolved against any
        // container, and the caller must add the view itself.
        return bind(layoutInflater.inflate(LayoutIds.cash_rails_ui_component_action_component, (ViewGroup) null, false));
    }

    public static ActionComponentBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // The parent is used only to build layout params; attaching is done by addView, so bind
        // receives the inflated root and not the parent.
        View root = layoutInflater.inflate(LayoutIds.cash_rails_ui_component_action_component, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }
}
