/*
 * Binds the da_management_action_link_section layout, whose ConstraintLayout root must hold an
 * AndesTextView with id text; inflate builds the layout without a parent and passes it to bind.
 */
package com.quanerex.android.da_management.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.da_management.R;

public final class ActionLinkSectionBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AndesTextView text;

    private ActionLinkSectionBinding(ConstraintLayout root, AndesTextView text) {
        this.root = root;
        this.text = text;
    }

    /**
     * With only one required child, a missing text view throws NullPointerException naming
     * R.id.text. A root that has the child but is not a ConstraintLayout throws ClassCastException
     * instead.
     */
    public static ActionLinkSectionBinding bind(View view) {
        int id = R.id.text;
        AndesTextView text = (AndesTextView) ViewBindings.findChildViewById(view, id);
        if (text != null) {
            return new ActionLinkSectionBinding((ConstraintLayout) view, text);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ActionLinkSectionBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(R.layout.da_management_action_link_section, null, false));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
