/*
 * Binds a switch row in the filter modal, made up of a Switch, an image and a label under a
 * ConstraintLayout root. inflate creates the row's layout without a parent and passes it to bind.
 * bind casts the root first, then looks up the three children in order and throws with the first
 * missing ID. The returned binding exposes the root twice, as rootView and as container.
 */
package com.quanerex.android.instore_ui_components.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.everest_canvas.core.component.CanvasImageView;
import com.quanerex.android.instore_ui_components.core.InstoreLayoutIds;
import com.quanerex.android.instore_ui_components.core.ResourceIds;

public final class FilterModalSwitchItemBinding2 implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The same object as rootView, because bind passes the cast root for both.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final Switch itemSwitch;

    @NonNull
    public final CanvasImageView switchItemImage;

    @NonNull
    public final TextView switchItemLabel;

    @NonNull
    public static FilterModalSwitchItemBinding2 bind(@NonNull View rootView) {
        // Cast before any lookup, so a root that is not a ConstraintLayout throws
        // ClassCastException even when all children are present.
        ConstraintLayout container = (ConstraintLayout) rootView;
        int i = ResourceIds.item_switch;
        // i tracks the current lookup ID for the error message thrown at the bottom.
        Switch itemSwitch = (Switch) ViewBindings.findChildViewById(rootView, i);
        if (itemSwitch != null) {
            i = ResourceIds.switch_item_image;
            CanvasImageView switchItemImage = (CanvasImageView) ViewBindings.findChildViewById(rootView, i);
            if (switchItemImage != null) {
                i = ResourceIds.switch_item_label;
                TextView switchItemLabel = (TextView) ViewBindings.findChildViewById(rootView, i);
                if (switchItemLabel != null) {
                    return new FilterModalSwitchItemBinding2((ConstraintLayout) rootView, container, itemSwitch, switchItemImage, switchItemLabel);
                }
            }
        }
        // Example: if the switch and image are found but the label is not, the message ends with
        // the label's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @NonNull
    public static FilterModalSwitchItemBinding2 inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the row comes back unattached. The caller
        // adds it to a list or container.
        return bind(inflater.inflate(InstoreLayoutIds.instore_ui_components_core_filter_modal_switch_item, null, false));
    }

    /**
     * Private. Takes the root twice, once as rootView and once as container, and assigns both
     * without checks.
     */
    private FilterModalSwitchItemBinding2(
        @NonNull ConstraintLayout constraintLayout,
        @NonNull ConstraintLayout container,
        @NonNull Switch itemSwitch,
        @NonNull CanvasImageView switchItemImage,
        @NonNull TextView switchItemLabel) {
        this.rootView = constraintLayout;
        this.container = container;
        this.itemSwitch = itemSwitch;
        this.switchItemImage = switchItemImage;
        this.switchItemLabel = switchItemLabel;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

}
