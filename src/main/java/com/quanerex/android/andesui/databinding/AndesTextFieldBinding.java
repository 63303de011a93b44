/*
 * View binding for the text field layout. bind takes an already inflated root, looks up eight
 * required child views by resource ID in a fixed order and stores them in public final fields.
 * inflate creates the root from the layout resource and then passes it to bind. Lookup stops at
 * the first child that is not found and throws a NullPointerException naming that ID, so a
 * returned binding never has a null field.
 */
package com.quanerex.android.andesui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.Id;
import com.quanerex.android.andesui.LayoutResourceIds;
import com.quanerex.android.andesui.textfield.AndesEditText;

public final class AndesTextFieldBinding implements ViewBinding {

    /**
     * Same object as textFieldLayout: bind casts the one root view into both fields, and getRoot
     * returns this one.
     */
    public final ConstraintLayout rootView;

    public final ConstraintLayout textFieldLayout;

    public final TextView counter;

    public final AndesEditText editText;

    public final TextView helper;

    public final ImageView icon;

    public final TextView label;

    public final ConstraintLayout leftComponent;

    public final ConstraintLayout rightComponent;

    public final ConstraintLayout textContainer;

    private AndesTextFieldBinding(ConstraintLayout rootView, ConstraintLayout textFieldLayout, TextView counter, AndesEditText editText, TextView helper, ImageView icon, TextView label, ConstraintLayout leftComponent, ConstraintLayout rightComponent, ConstraintLayout textContainer) {
        this.rootView = rootView;
        this.textFieldLayout = textFieldLayout;
        this.counter = counter;
        this.editText = editText;
        this.helper = helper;
        this.icon = icon;
        this.label = label;
        this.leftComponent = leftComponent;
        this.rightComponent = rightComponent;
        this.textContainer = textContainer;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static AndesTextFieldBinding bind(View rootView) {
        int id;
        // A break out of this labeled block skips the constructor call and falls through to the
        // error path, with id still holding the ID whose lookup returned null.
        missingId: {
            // Throws ClassCastException before any lookup if the root is not a ConstraintLayout;
            // each child cast below fails the same way if the view found has a different type.
            ConstraintLayout textFieldLayout = (ConstraintLayout) rootView;
            // id is assigned before each lookup so the error message can name the exact view that
            // was missing; for example, if the helper is absent, id is andes_textfield_helper when
            // the block exits.
            id = Id.andes_textfield_counter;
            TextView counter = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (counter == null) {
                break missingId;
            }

            id = Id.andes_textfield_edittext;
            AndesEditText editText = (AndesEditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }

            id = Id.andes_textfield_helper;
            TextView helper = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (helper == null) {
                break missingId;
            }

            id = Id.andes_textfield_icon;
            ImageView icon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = Id.andes_textfield_label;
            TextView label = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            id = Id.andes_textfield_left_component;
            ConstraintLayout leftComponent = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (leftComponent == null) {
                break missingId;
            }

            id = Id.andes_textfield_right_component;
            ConstraintLayout rightComponent = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (rightComponent == null) {
                break missingId;
            }

            id = Id.andes_textfield_text_container;
            ConstraintLayout textContainer = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (textContainer == null) {
                break missingId;
            }

            // Reached only once all eight lookups have returned non-null views.
            return new AndesTextFieldBinding((ConstraintLayout) rootView, textFieldLayout, counter,
                    editText, helper, icon, label, leftComponent, rightComponent, textContainer);
        }
        // Reached only through one of the breaks above; turns the numeric ID into its resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static AndesTextFieldBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root is not attached to any view, so the
        // caller must add getRoot() to a hierarchy itself.
        android.view.View root = inflater.inflate(LayoutResourceIds.andes_layout_textfield, null, false);
        return bind(root);
    }
}
