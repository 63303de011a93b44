/*
 * Binds one selectable row of a modal selection group: an image, a name text, a separator and an
 * AndesRadioButton under a ConstraintLayout root. inflate builds the row detached, and bind
 * resolves the four children in a fixed order. The holder is created only after all four are
 * found; otherwise bind throws with the id of the first missing one.
 */
package com.quanerex.android.instore_ui_components.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.radiobutton.AndesRadioButton;
import com.quanerex.android.everest_canvas.core.component.CanvasImageView;
import com.quanerex.android.instore_ui_components.core.InstoreLayoutIds;
import com.quanerex.android.instore_ui_components.core.ResourceIds;

public final class SelectionGroupBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final CanvasImageView imageView;
    public final TextView name;
    /**
     * Typed as View, so any view carrying the separator id is accepted without a cast.
     */
    public final View separator;
    public final AndesRadioButton radioButton;

    private SelectionGroupBinding(
        ConstraintLayout root,
        CanvasImageView imageView,
        TextView name,
        View separator,
        AndesRadioButton radioButton
    ) {
        this.root = root;
        this.imageView = imageView;
        this.name = name;
        this.separator = separator;
        this.radioButton = radioButton;
    }

    @Override
    public View getRoot() {
        return this.root;
    }

    /**
     * No parent is passed, so the caller must add getRoot() to a container itself.
     */
    public static SelectionGroupBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(InstoreLayoutIds.instore_ui_components_core_modal_selection_group, null, false));
    }

    /**
     * Checks run in the order image, name, separator, radio button. The ConstraintLayout cast of
     * the root happens only in the final return, so a wrong root type surfaces as
     * ClassCastException only after all four children were found.
     */
    public static SelectionGroupBinding bind(View rootView) {
        int id;
        id = ResourceIds.category_image_view;
        CanvasImageView imageView = (CanvasImageView) ViewBindings.findChildViewById(rootView, id);
        if (imageView != null) {
            id = ResourceIds.category_name;
            TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (name != null) {
                id = ResourceIds.instore_ui_components_modal_selection_separator;
                View separator = ViewBindings.findChildViewById(rootView, id);
                if (separator != null) {
                    id = ResourceIds.radio_button;
                    AndesRadioButton radioButton = (AndesRadioButton) ViewBindings.findChildViewById(rootView, id);
                    if (radioButton != null) {
                        return new SelectionGroupBinding(
                            (ConstraintLayout) rootView,
                            imageView,
                            name,
                            separator,
                            radioButton
                        );
                    }
                }
            }
        }
        // id here is the one whose lookup returned null. For example, with the image and name
        // present but no separator, the message names
        // instore_ui_components_modal_selection_separator.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
