/*
 * Wraps a radio-group section by looking up its background layout and its AndesRadioButtonGroup
 * under a given root. bind checks the background first, then the group, and raises a
 * NullPointerException naming the first ID it cannot find. getRoot returns the view passed to
 * bind.
 */
package com.quanerex.android.credits.ui_components.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.radiobuttongroup.AndesRadioButtonGroup;
import com.quanerex.android.credits.ui_components.components.ComponentIds;

public final class RadioButtonGroupBinding implements ViewBinding {

    @NonNull
    public final View rootView;

    /**
     * Looked up by ComponentIds.rbcBackgroundColor, not by an ID matching the field name.
     */
    @NonNull
    public final ConstraintLayout rbcBackground;

    @NonNull
    public final AndesRadioButtonGroup radioGroup;

    private RadioButtonGroupBinding(@NonNull View rootView,
                                    @NonNull ConstraintLayout rbcBackground,
                                    @NonNull AndesRadioButtonGroup radioGroup) {
        this.rootView = rootView;
        this.rbcBackground = rbcBackground;
        this.radioGroup = radioGroup;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Both lookups cast to their widget types, so a matching ID on another view class raises a
     * ClassCastException instead.
     */
    @NonNull
    public static RadioButtonGroupBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = ComponentIds.rbcBackgroundColor;
            ConstraintLayout rbcBackground = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (rbcBackground == null) {
                break missingId;
            }

            id = ComponentIds.rbcRadioGroup;
            AndesRadioButtonGroup radioGroup = (AndesRadioButtonGroup) ViewBindings.findChildViewById(rootView, id);
            if (radioGroup == null) {
                break missingId;
            }

            return new RadioButtonGroupBinding(rootView, rbcBackground, radioGroup);
        }
        // Reached only through a break, so id names rbcBackgroundColor if the background was
        // missing, or rbcRadioGroup if only the group was.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
