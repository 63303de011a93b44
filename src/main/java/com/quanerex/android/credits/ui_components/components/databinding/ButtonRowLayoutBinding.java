/*
 * Exposes the button container and text of the button row layout, whose root must be a
 * ConstraintLayout. bind checks three children in order: button_container,
 * button_row_center_vertical and text. The first missing one stops the search and is named in the
 * exception. inflate creates the layout detached and routes it through bind.
 */
package com.quanerex.android.credits.ui_components.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.credits.ui_components.components.ComponentIds;
import com.quanerex.android.credits.ui_components.components.ComponentLayouts;
import com.quanerex.android.credits.ui_components.components.views.TextView;

public final class ButtonRowLayoutBinding implements ViewBinding {
    public final RelativeLayout buttonContainer;
    public final ConstraintLayout rootView;
    /**
     * This is the project's views.TextView, not android.widget.TextView, so the cast succeeds only
     * if the layout declares that class for the text ID.
     */
    public final TextView text;

    private ButtonRowLayoutBinding(@NonNull ConstraintLayout constraintLayout, @NonNull RelativeLayout relativeLayout, @NonNull Guideline guideline, @NonNull TextView textView) {
        this.rootView = constraintLayout;
        this.buttonContainer = relativeLayout;
        this.text = textView;
    }

    @NonNull
    public static ButtonRowLayoutBinding bind(@NonNull View view) {
        int i = ComponentIds.button_container;
        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, i);
        if (relativeLayout != null) {
            // The guideline is required; a layout without button_row_center_vertical makes bind
            // throw at this step, naming that ID, even when text is present.
            i = ComponentIds.button_row_center_vertical;
            Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, i);
            if (guideline != null) {
                i = ComponentIds.text;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView != null) {
                    // The root is cast to ConstraintLayout only here, after all three children are
                    // found, so a missing child is reported before a wrong root type.
                    return new ButtonRowLayoutBinding((ConstraintLayout) view, relativeLayout, guideline, textView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Inflates with a null parent and attachToRoot false; the caller must attach the returned root
     * to a container itself.
     */
    @NonNull
    public static ButtonRowLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(ComponentLayouts.credits_ui_components_button_row_layout, (ViewGroup) null, false));
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
