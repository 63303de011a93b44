/*
 * Binds a constraint-layout form that must hold a text field, a confirm button, a description and
 * a title, and exposes each as a field. bind checks them in that order and throws at the first one
 * absent, naming it by resource name. inflate produces a detached tree and routes it through bind,
 * so a caller always gets either a fully populated holder or an exception.
 */
package com.quanerex.android.da_management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textfield.AndesTextfield;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.da_management.DaManagementIds;
import com.quanerex.android.da_management.LayoutIds;

public final class SecureContactUpdateBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * This is the input field; it is found under the id alias and cast to AndesTextfield.
     */
    public final AndesTextfield alias;
    public final AndesButton confirmButton;
    /**
     * The description is typed as a plain TextView while the title is an AndesTextView, so the two
     * ids must be backed by views of those classes.
     */
    public final TextView description;
    public final AndesTextView title;

    private SecureContactUpdateBinding(ConstraintLayout rootView, AndesTextfield alias, AndesButton confirmButton, TextView description, AndesTextView title) {
        this.rootView = rootView;
        this.alias = alias;
        this.confirmButton = confirmButton;
        this.description = description;
        this.title = title;
    }

    public static SecureContactUpdateBinding bind(View view) {
        // The text field is checked first, so a layout missing everything reports alias.
        int id = DaManagementIds.alias;
        missing: {
            AndesTextfield alias = (AndesTextfield) ViewBindings.findChildViewById(view, id);
            if (alias == null) {
                break missing;
            }
            id = DaManagementIds.confirm_button;
            AndesButton confirmButton = (AndesButton) ViewBindings.findChildViewById(view, id);
            if (confirmButton == null) {
                break missing;
            }
            // The description and title ids are generic names, and the title id is also used by
            // TextfieldSectionBinding. Within one tree, the lookup takes the first match found
            // under the root.
            id = DaManagementIds.description;
            TextView description = (TextView) ViewBindings.findChildViewById(view, id);
            if (description == null) {
                break missing;
            }
            id = DaManagementIds.title;
            // A title view of a class other than AndesTextView fails at this cast rather than at
            // the null check.
            AndesTextView title = (AndesTextView) ViewBindings.findChildViewById(view, id);
            if (title == null) {
                break missing;
            }
            // Reaching this line means all four lookups succeeded. The root is then cast unchecked
            // to ConstraintLayout.
            return new SecureContactUpdateBinding((ConstraintLayout) view, alias, confirmButton, description, title);
        }
        // The message uses the id from the last assignment before the break, which is the one that
        // was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static SecureContactUpdateBinding inflate(LayoutInflater inflater) {
        // The inflated tree is detached, so its root carries no layout params from XML until the
        // caller attaches it.
        return bind(inflater.inflate(LayoutIds.activity_secure_contact_update, null, false));
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
