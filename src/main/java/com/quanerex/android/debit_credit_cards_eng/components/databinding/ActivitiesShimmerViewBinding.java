/*
 * Wraps a placeholder layout and keeps a reference only to its root. bind still requires four
 * children with fixed IDs, each an ImageView, before it returns. inflate builds the layout and
 * delegates to bind. A missing child ends in missingId, which always throws.
 */
package com.quanerex.android.debit_credit_cards_eng.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.debit_credit_cards_eng.components.LayoutIds;
import com.quanerex.android.debit_credit_cards_eng.components.ViewIds;

public final class ActivitiesShimmerViewBinding implements ViewBinding {
    public final ConstraintLayout root;

    private ActivitiesShimmerViewBinding(
            ConstraintLayout root,
            ImageView amountIcon,
            ImageView dataIcon,
            ImageView descriptionIcon,
            ImageView icon
    ) {
        this.root = root;
    }

    /**
     * The lookups run in the order amount, data, description, icon, and the first absent ID is the
     * one reported. A child under one of these IDs that is not an ImageView makes the cast throw
     * ClassCastException.
     */
    public static ActivitiesShimmerViewBinding bind(View view) {
        int id = ViewIds.ui_sort_activities_item_amount;
        ImageView amountIcon = (ImageView) ViewBindings.findChildViewById(view, id);
        if (amountIcon == null) {
            return missingId(view, id);
        }
        id = ViewIds.ui_sort_activities_item_data;
        ImageView dataIcon = (ImageView) ViewBindings.findChildViewById(view, id);
        if (dataIcon == null) {
            return missingId(view, id);
        }
        id = ViewIds.ui_sort_activities_item_description;
        ImageView descriptionIcon = (ImageView) ViewBindings.findChildViewById(view, id);
        if (descriptionIcon == null) {
            return missingId(view, id);
        }
        id = ViewIds.ui_sort_activities_item_icon;
        ImageView icon = (ImageView) ViewBindings.findChildViewById(view, id);
        if (icon == null) {
            return missingId(view, id);
        }
        // The root must be a ConstraintLayout; that cast is reached only after all four children
        // are found.
        return new ActivitiesShimmerViewBinding((ConstraintLayout) view, amountIcon, dataIcon, descriptionIcon, icon);
    }

    /**
     * Never returns normally; the exception message names the missing ID's resource, for example
     * its package:type/name string.
     */
    private static ActivitiesShimmerViewBinding missingId(View view, int id) {
        final String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ActivitiesShimmerViewBinding inflate(LayoutInflater inflater) {
        // The root comes back detached, so the caller attaches getRoot() to a parent.
        View root = inflater.inflate(LayoutIds.debit_credit_cards_eng_components_activities_shimmer_view, null, false);
        return bind(root);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
