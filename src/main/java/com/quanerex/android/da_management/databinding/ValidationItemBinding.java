/*
 * Binds the tip icon and the tip text of a validation item layout to typed fields. inflate creates
 * the layout with no parent and passes it to bind. bind finds the icon and then the text by id,
 * and builds the binding only when both exist.
 */
package com.quanerex.android.da_management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.da_management.Layouts;

public final class ValidationItemBinding implements ViewBinding {
    public final ImageView tipIconImage;
    public final TextView tipText;
    public final ConstraintLayout rootView;

    private ValidationItemBinding(ConstraintLayout rootView, ImageView tipIconImage, TextView tipText) {
        this.rootView = rootView;
        this.tipIconImage = tipIconImage;
        this.tipText = tipText;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * id starts at the icon id and moves to the text id only after the icon is found, so the
     * exception names whichever lookup failed first.
     */
    public static ValidationItemBinding bind(View rootView) {
        // Holds the id of the view being looked up, so the error names the missing one
        int id = com.quanerex.android.da_management.Ids.tip_icon;
        ImageView tipIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (tipIcon != null) {
            id = com.quanerex.android.da_management.Ids.tip_text;
            TextView tipText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tipText != null) {
                // The root must be a ConstraintLayout, or the cast throws ClassCastException.
                return new ValidationItemBinding((ConstraintLayout) rootView, tipIcon, tipText);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ValidationItemBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(Layouts.validation_item, null, false));
    }
}
