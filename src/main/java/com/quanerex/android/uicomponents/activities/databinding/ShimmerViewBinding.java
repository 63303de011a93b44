/*
 * Binds the loading placeholder layout, whose root is itself a ShimmerFrameLayout containing image
 * views for amount, data, description and icon. bind casts the root first and then checks the four
 * children in order. It returns a binding around the root or throws an error for the first missing
 * id. The same shimmer instance fills both the root argument and the shimmer-layout argument of
 * the constructor.
 */
package com.quanerex.android.uicomponents.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.uicomponents.activities.LayoutIds;
import com.quanerex.android.uicomponents.activities.SortActivitiesIds;
import com.quanerex.android.uicomponents.shimmer.ShimmerFrameLayout;

public final class ShimmerViewBinding implements ViewBinding {
    public final ShimmerFrameLayout rootView;

    private ShimmerViewBinding(
            @NonNull ShimmerFrameLayout rootView, @NonNull ShimmerFrameLayout shimmerLayout,
            @NonNull ImageView itemAmount, @NonNull ImageView itemData,
            @NonNull ImageView itemDescription, @NonNull ImageView itemIcon) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ShimmerViewBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(LayoutIds.ui_components_activities_shimmer_view, null, false));
    }

    @NonNull
    public static ShimmerViewBinding bind(@NonNull View rootView) {
        // The cast runs before any lookup, so a root of another type fails with a
        // ClassCastException before any id is checked.
        ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) rootView;
        int id;
        missingId:
        {
            id = SortActivitiesIds.ui_sort_activities_item_amount;
            ImageView itemAmount = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (itemAmount == null) {
                break missingId;
            }

            // Uses ui_sort_activities_item_data, not the item_date id that ItemViewBinding looks
            // up, so the two layouts name this child differently.
            id = SortActivitiesIds.ui_sort_activities_item_data;
            ImageView itemData = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (itemData == null) {
                break missingId;
            }

            id = SortActivitiesIds.ui_sort_activities_item_description;
            ImageView itemDescription = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (itemDescription == null) {
                break missingId;
            }

            id = SortActivitiesIds.ui_sort_activities_item_icon;
            ImageView itemIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (itemIcon == null) {
                break missingId;
            }

            // shimmerLayout is passed twice because the root and the shimmer layout are the same
            // view in this layout.
            return new ShimmerViewBinding(
                    shimmerLayout, shimmerLayout, itemAmount, itemData, itemDescription,
                    itemIcon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
