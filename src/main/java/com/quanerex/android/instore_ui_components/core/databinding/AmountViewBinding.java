/*
 * Wraps an inflated amount layout for typed access: bind checks eight required children by
 * resource id, one after another, and passes them to the private constructor, so every instance
 * comes from a successful bind. A missing child stops the checks at once and its id is reported
 * through a NullPointerException rather than a null return. The finished binding exposes the root
 * and a single TextView, and getRoot gives back exactly the view handed to bind.
 */
package com.quanerex.android.instore_ui_components.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.instore_ui_components.core.ResourceIds;

public final class AmountViewBinding implements ViewBinding {
    /**
     * Stored without any lookup, so bind accepts any ViewGroup as the root as long as its children
     * carry the expected ids.
     */
    public final View root;

    public final TextView accessoryMainLabel;

    private AmountViewBinding(View root, TextView accessoryMainLabel,
            Barrier amountViewHorizontalBarrier, TextView amountViewLeftAccessoryLabel,
            TextView amountViewLeftSecondaryLabel, TextView amountViewMainLabel,
            TextView mainLabel, TextView mainTopLabel, TextView rightAccessoryLabel) {
        this.root = root;
        this.accessoryMainLabel = amountViewLeftSecondaryLabel;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Each lookup runs only after the previous one found its view, so with several views missing
     * the message names just the earliest in this order.
     */
    public static AmountViewBinding bind(View rootView) {
        int id;
        // A break from anywhere inside the labeled block skips the return and lands on the shared
        // error path after it.
        missingId: {
            id = ResourceIds.instore_ui_components_core_amount_view_accessory_main_label;
            TextView accessoryMainLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (accessoryMainLabel == null) {
                break missingId;
            }

            id = ResourceIds.instore_ui_components_core_amount_view_horizontal_barrier;
            Barrier amountViewHorizontalBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
            if (amountViewHorizontalBarrier == null) {
                break missingId;
            }

            id = ResourceIds.instore_ui_components_core_amount_view_left_accessory_label;
            TextView amountViewLeftAccessoryLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (amountViewLeftAccessoryLabel == null) {
                break missingId;
            }

            id = ResourceIds.instore_ui_components_core_amount_view_left_secondary_label;
            TextView amountViewLeftSecondaryLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (amountViewLeftSecondaryLabel == null) {
                break missingId;
            }

            id = ResourceIds.instore_ui_components_core_amount_view_main_label;
            TextView amountViewMainLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (amountViewMainLabel == null) {
                break missingId;
            }

            id = ResourceIds.instore_ui_components_core_amount_view_main_top_label;
            TextView mainLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (mainLabel == null) {
                break missingId;
            }

            id = ResourceIds.instore_ui_components_core_amount_view_right_accessory_label;
            TextView mainTopLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (mainTopLabel == null) {
                break missingId;
            }

            id = ResourceIds.instore_ui_components_core_amount_view_right_secondary_label;
            TextView rightAccessoryLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (rightAccessoryLabel == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeeded, so no argument passed here is null.
            return new AmountViewBinding((View) rootView, accessoryMainLabel, amountViewHorizontalBarrier, amountViewLeftAccessoryLabel, amountViewLeftSecondaryLabel, amountViewMainLabel, mainLabel, mainTopLabel, rightAccessoryLabel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message joins a fixed prefix with the resource name, for example the left accessory
        // label's full name when that view alone is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
