/*
 * Binds one switch row of the filter modal: its container, switch, image and label. bind looks up
 * these four IDs in that order beneath the given root. The first ID with no matching view stops
 * the lookup and goes into a NullPointerException by its resource name. With all four found, the
 * constructor stores them along with the root that getRoot returns.
 */
package com.quanerex.android.instore_ui_components.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.everest_canvas.core.component.CanvasImageView;
import com.quanerex.android.instore_ui_components.core.ResourceIds;

public final class FilterModalSwitchItemBinding implements ViewBinding {

    /**
     * Found under the filter_modal_switch_item ID; because the lookup searches the root's
     * children, this is a view inside the root, not the root itself.
     */
    @NonNull
    public final ConstraintLayout container;

    /**
     * SwitchCompat found under item_switch.
     */
    @NonNull
    public final SwitchCompat switchItem;

    /**
     * View found under switch_item_image.
     */
    @NonNull
    public final CanvasImageView image;

    /**
     * View found under switch_item_label; any TextView subclass fits here.
     */
    @NonNull
    public final TextView label;

    /**
     * The view passed to bind, returned by getRoot.
     */
    @NonNull
    public final View rootView;

    /**
     * Private, so bind is the only caller; its parameters follow bind's lookup order.
     */
    private FilterModalSwitchItemBinding(@NonNull final View rootView, @NonNull final ConstraintLayout container, @NonNull final SwitchCompat switchItem, @NonNull final CanvasImageView image, @NonNull final TextView label) {
        this.rootView = rootView;
        this.container = container;
        this.switchItem = switchItem;
        this.image = image;
        this.label = label;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Returns a binding with all four fields set, or throws; a view of the wrong class under one
     * of these IDs causes a ClassCastException at its assignment.
     */
    public static FilterModalSwitchItemBinding bind(@NonNull final View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        // A break leaves id on the ID that was not found; for example, a missing switch_item_image
        // leaves id equal to ResourceIds.switch_item_image.
        missingId: {
            id = ResourceIds.filter_modal_switch_item;
            final ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = ResourceIds.item_switch;
            final SwitchCompat switchItem = ViewBindings.findChildViewById(rootView, id);
            if (switchItem == null) {
                break missingId;
            }

            id = ResourceIds.switch_item_image;
            final CanvasImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = ResourceIds.switch_item_label;
            final TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            // Reached only after all four lookups succeed.
            return new FilterModalSwitchItemBinding(rootView, container, switchItem, image, label);
        }
        // Gives the readable package:type/name form of the failing ID; an ID with no name makes
        // this throw Resources.NotFoundException.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
