/*
 * Binds the parts of a custom button layout: an outer container, a left view region and three text
 * views for main, secondary and accessory secondary text. inflate creates the layout with no
 * parent and passes it to bind. bind checks the four children one after another and stops at the
 * first that is absent, throwing a NullPointerException with that view's resource name. Every
 * field is final and is set once in the private constructor.
 */
package com.quanerex.android.instore_ui_components.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.instore_ui_components.core.InstoreLayoutIds;
import com.quanerex.android.instore_ui_components.core.ResourceIds;

public final class CustomButtonViewBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * container and root refer to the same object, the cast rootView, so either one reaches the
     * whole button.
     */
    public final ConstraintLayout container;
    public final TextView accessorySecondaryText;
    public final RelativeLayout leftView;
    public final TextView mainText;
    public final TextView secondaryText;

    private CustomButtonViewBinding(ConstraintLayout root, ConstraintLayout container, TextView accessorySecondaryText, RelativeLayout leftView, TextView mainText, TextView secondaryText) {
        this.root = root;
        this.container = container;
        this.accessorySecondaryText = accessorySecondaryText;
        this.leftView = leftView;
        this.mainText = mainText;
        this.secondaryText = secondaryText;
    }

    public static CustomButtonViewBinding bind(@NonNull View rootView) {
        // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with a
        // ClassCastException even when all children exist.
        ConstraintLayout customButtonViewInstanceContainer = (ConstraintLayout) rootView;

        int id;
        // Lookups run in this order: accessory secondary text, left view, main text, secondary
        // text. For example, if the left view is missing, id stays on that resource and the main
        // and secondary texts are never searched.
        id = ResourceIds.instore_ui_components_core_accessory_secondary_text;
        TextView customButtonViewInstanceAccessorySecondaryText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (customButtonViewInstanceAccessorySecondaryText != null) {
            id = ResourceIds.instore_ui_components_core_left_view;
            RelativeLayout customButtonViewInstanceLeftView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (customButtonViewInstanceLeftView != null) {
                id = ResourceIds.instore_ui_components_core_main_text;
                TextView customButtonViewInstanceMainText = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (customButtonViewInstanceMainText != null) {
                    id = ResourceIds.instore_ui_components_core_secondary_text;
                    TextView customButtonViewInstanceSecondaryText = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (customButtonViewInstanceSecondaryText != null) {

                        return new CustomButtonViewBinding((ConstraintLayout) rootView, customButtonViewInstanceContainer, customButtonViewInstanceAccessorySecondaryText, customButtonViewInstanceLeftView, customButtonViewInstanceMainText, customButtonViewInstanceSecondaryText);
                    }
                }
            }
        }
        // getResourceName turns the int id into its full package:type/name form for the message.
        // Reaching this line means id holds the id of the lookup that returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static CustomButtonViewBinding inflate(@NonNull LayoutInflater inflater) {
        // The view is inflated without a parent and not attached, so the caller must place
        // getRoot() into its own hierarchy.
        return bind(inflater.inflate(InstoreLayoutIds.instore_ui_components_core_custom_button_view, null, false));
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
