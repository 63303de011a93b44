/*
 * Binds the floating help-button layout, a ConstraintLayout root holding a help icon button and a
 * title. bind casts the root first, then requires both children by ID, and throws a
 * NullPointerException naming whichever one is missing first. inflate creates
 * LayoutIds.pv_float_button and passes the result to bind.
 */
package com.quanerex.android.personvalidation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.personvalidation.LayoutIds;
import com.quanerex.android.personvalidation.ViewIds;

public final class FloatButtonBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * The same object as rootView, because bind passes the root for both parameters.
     */
    public final ConstraintLayout floatButtonContainer;
    public final ImageButton pvHelpIconImageButton;
    public final AndesTextView pvHelperTitle;

    private FloatButtonBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ImageButton imageButton, AndesTextView andesTextView) {
        this.rootView = constraintLayout;
        this.floatButtonContainer = constraintLayout2;
        this.pvHelpIconImageButton = imageButton;
        this.pvHelperTitle = andesTextView;
    }

    public static FloatButtonBinding bind(View view) {
        // The cast comes before any lookup, so a root of the wrong type throws a
        // ClassCastException even when the children exist.
        ConstraintLayout constraintLayout = (ConstraintLayout)view;
        int id = ViewIds.pv_help_icon_image_button;
        ImageButton pv_help_icon_image_button = (ImageButton)ViewBindings.findChildViewById(view, id);
        if (pv_help_icon_image_button != null) {
            id = ViewIds.pv_helper_title;
            AndesTextView helper_title = (AndesTextView)ViewBindings.findChildViewById(view, id);
            if (helper_title != null) {
                return new FloatButtonBinding(constraintLayout, constraintLayout, pv_help_icon_image_button, helper_title);
            }
        }
        // If the help icon is missing, id still holds its ID. If only the title is missing, id
        // holds the title's ID.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static FloatButtonBinding inflate(LayoutInflater layoutInflater) {
        return FloatButtonBinding.bind(layoutInflater.inflate(LayoutIds.pv_float_button, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
