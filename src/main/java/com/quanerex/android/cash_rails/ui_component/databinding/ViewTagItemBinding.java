/*
 * Binds the tag item layout, a ConstraintLayout holding one AndesTagChoice under the a_tag_choice
 * id. inflate creates a detached instance of the layout and passes it to bind. bind returns a
 * binding only when the tag is found and otherwise throws, naming a_tag_choice.
 */
package com.quanerex.android.cash_rails.ui_component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.tag.AndesTagChoice;
import com.quanerex.android.cash_rails.ui_component.LayoutIds;
import com.quanerex.android.cash_rails.ui_component.ResourceIds;

public final class ViewTagItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AndesTagChoice tagChoice;

    private ViewTagItemBinding(ConstraintLayout constraintLayout, AndesTagChoice andesTagChoice) {
        this.root = constraintLayout;
        this.tagChoice = andesTagChoice;
    }

    /**
     * There is a single required child, so a failure always reports a_tag_choice. The cast of view
     * to ConstraintLayout runs only after the tag is found.
     */
    public static ViewTagItemBinding bind(View view) {
        int id = ResourceIds.a_tag_choice;
        AndesTagChoice andesTagChoice = (AndesTagChoice) ViewBindings.findChildViewById(view, id);
        if (andesTagChoice != null) {
            return new ViewTagItemBinding((ConstraintLayout) view, andesTagChoice);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ViewTagItemBinding inflate(LayoutInflater layoutInflater) {
        // Inflates with no parent and no attach, leaving the caller to place the root.
        return bind(layoutInflater.inflate(LayoutIds.cash_rails_ui_component_view_tag_item, (ViewGroup) null, false));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }
}
