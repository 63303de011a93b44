/*
 * Binds an inflated store status card: bind looks up fourteen required child views by resource id
 * in a fixed sequence, and the private constructor copies each, with the root, into a public final
 * field. The first id with no matching child breaks out of the lookup block, and the error path
 * turns that id into a resource name inside a NullPointerException, so no binding is built with a
 * null field. The card groups a store image and name, a status icon, label and description, a
 * stepper, a separator, an action image and two accessory groups, each made of a button, a label
 * and a LinearLayout container.
 */
package com.quanerex.android.instore_ui_components.core.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.everest_canvas.core.component.CanvasImageView;
import com.quanerex.android.instore_ui_components.core.ResourceIds;
import com.quanerex.android.instore_ui_components.core.orderCarouselComponent.stepper.StepperView;

public final class StoreStatusCardBinding implements ViewBinding {
    /**
     * Kept as given to bind with only a View cast; no id lookup applies to it.
     */
    public final View root;

    public final CanvasImageView actionRightImage;

    public final CanvasImageView firstAccessoryButton;

    public final TextView firstAccessoryLabel;

    public final LinearLayout firstAccessoryLinearContainer;

    public final CanvasImageView secondAccessoryButton;

    public final TextView secondAccessoryLabel;

    public final LinearLayout secondAccessoryLinearContainer;

    public final View separator;

    public final TextView statusDescription;

    public final CanvasImageView statusIcon;

    /**
     * Uses the same id constant as statusLabel in PurchaseStatusCardBinding, so both layouts share
     * one resource id for this label.
     */
    public final TextView statusLabel;

    public final StepperView stepper;

    public final CanvasImageView storeImage;

    public final TextView storeNameLabel;

    /**
     * The call at the end of bind must pass views in exactly this order; swapping two neighbouring
     * arguments of the same type would still compile and bind the wrong views.
     */
    private StoreStatusCardBinding(View root, CanvasImageView actionRightImage,
            CanvasImageView firstAccessoryButton, TextView firstAccessoryLabel,
            LinearLayout firstAccessoryLinearContainer, CanvasImageView secondAccessoryButton,
            TextView secondAccessoryLabel, LinearLayout secondAccessoryLinearContainer,
            View separator, TextView statusDescription, CanvasImageView statusIcon,
            TextView statusLabel, StepperView stepper, CanvasImageView storeImage,
            TextView storeNameLabel) {
        this.root = root;
        this.actionRightImage = actionRightImage;
        this.firstAccessoryButton = firstAccessoryButton;
        this.firstAccessoryLabel = firstAccessoryLabel;
        this.firstAccessoryLinearContainer = firstAccessoryLinearContainer;
        this.secondAccessoryButton = secondAccessoryButton;
        this.secondAccessoryLabel = secondAccessoryLabel;
        this.secondAccessoryLinearContainer = secondAccessoryLinearContainer;
        this.separator = separator;
        this.statusDescription = statusDescription;
        this.statusIcon = statusIcon;
        this.statusLabel = statusLabel;
        this.stepper = stepper;
        this.storeImage = storeImage;
        this.storeNameLabel = storeNameLabel;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * rootView has to be a ViewGroup, because findChildViewById only searches its children and
     * finds nothing on a leaf view.
     */
    public static StoreStatusCardBinding bind(View rootView) {
        int id;
        missingId: {
            id = ResourceIds.action_right_image;
            CanvasImageView actionRightImage = (CanvasImageView) ViewBindings.findChildViewById(rootView, id);
            if (actionRightImage == null) {
                break missingId;
            }

            // The two accessory groups use separate ids for button, label and container, so each
            // group needs all three of its own views present.
            id = ResourceIds.first_accessory_button;
            CanvasImageView firstAccessoryButton = (CanvasImageView) ViewBindings.findChildViewById(rootView, id);
            if (firstAccessoryButton == null) {
                break missingId;
            }

            id = ResourceIds.first_accessory_label;
            TextView firstAccessoryLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (firstAccessoryLabel == null) {
                break missingId;
            }

            id = ResourceIds.first_accessory_linear_container;
            LinearLayout firstAccessoryLinearContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (firstAccessoryLinearContainer == null) {
                break missingId;
            }

            id = ResourceIds.second_accessory_button;
            CanvasImageView secondAccessoryButton = (CanvasImageView) ViewBindings.findChildViewById(rootView, id);
            if (secondAccessoryButton == null) {
                break missingId;
            }

            id = ResourceIds.second_accessory_label;
            TextView secondAccessoryLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (secondAccessoryLabel == null) {
                break missingId;
            }

            id = ResourceIds.second_accessory_linear_container;
            LinearLayout secondAccessoryLinearContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (secondAccessoryLinearContainer == null) {
                break missingId;
            }

            id = ResourceIds.separator;
            // No cast here, so any widget class under this id is accepted.
            View separator = ViewBindings.findChildViewById(rootView, id);
            if (separator == null) {
                break missingId;
            }

            id = ResourceIds.status_description;
            TextView statusDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (statusDescription == null) {
                break missingId;
            }

            id = ResourceIds.status_icon;
            CanvasImageView statusIcon = (CanvasImageView) ViewBindings.findChildViewById(rootView, id);
            if (statusIcon == null) {
                break missingId;
            }

            id = ResourceIds.status_label;
            TextView statusLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (statusLabel == null) {
                break missingId;
            }

            id = ResourceIds.stepper;
            // A view under this id that is not a StepperView throws ClassCastException instead of
            // reaching the missing-id report.
            StepperView stepper = (StepperView) ViewBindings.findChildViewById(rootView, id);
            if (stepper == null) {
                break missingId;
            }

            id = ResourceIds.store_image;
            CanvasImageView storeImage = (CanvasImageView) ViewBindings.findChildViewById(rootView, id);
            if (storeImage == null) {
                break missingId;
            }

            id = ResourceIds.store_name_label;
            TextView storeNameLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (storeNameLabel == null) {
                break missingId;
            }

            // Reached only after all fourteen lookups succeed, so none of these arguments is null.
            return new StoreStatusCardBinding((View) rootView, actionRightImage, firstAccessoryButton, firstAccessoryLabel, firstAccessoryLinearContainer, secondAccessoryButton, secondAccessoryLabel, secondAccessoryLinearContainer, separator, statusDescription, statusIcon, statusLabel, stepper, storeImage, storeNameLabel);
        }
        // Example: if only the status icon is absent, lookup stops there, id holds the status icon
        // id, and the message carries its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
