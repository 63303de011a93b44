/*
 * Turns an already-inflated amount accessory layout into a typed holder: bind looks up eight
 * required child views by resource id in a fixed order and hands them to the private constructor,
 * which is the only way to build an instance. The first lookup that finds nothing ends the search,
 * and that id is named in a NullPointerException, so a layout lacking any of the eight never
 * yields a binding. Afterwards only the root and one TextView remain public fields, and getRoot
 * returns the same view bind was given.
 */
package com.quanerex.android.instore_ui_components.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.instore_ui_components.core.ResourceIds;

public final class AmountViewAccessoryBinding implements ViewBinding {
    /**
     * The view given to bind, kept as is; it is never searched for by id, so its own id plays no
     * part in binding.
     */
    public final View root;

    public final TextView accessoryMainLabel;

    private AmountViewAccessoryBinding(View root, TextView accessoryMainLabel,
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
     * Precondition: rootView must be a ViewGroup, since findChildViewById only searches its
     * children and would find nothing otherwise, failing at the first id.
     */
    public static AmountViewAccessoryBinding bind(View rootView) {
        // Set before each lookup, so after a break it still holds the id of the view that was not
        // found.
        int id;
        missingId: {
            id = ResourceIds.instore_ui_components_core_amount_view_accessory_main_label;
            // A view that exists but is not a TextView throws ClassCastException here instead of
            // taking the missing-view path.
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

            return new AmountViewAccessoryBinding((View) rootView, accessoryMainLabel, amountViewHorizontalBarrier, amountViewLeftAccessoryLabel, amountViewLeftSecondaryLabel, amountViewMainLabel, mainLabel, mainTopLabel, rightAccessoryLabel);
        }
        // Example: if only the barrier is missing, id still holds the barrier id and
        // getResourceName yields its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
