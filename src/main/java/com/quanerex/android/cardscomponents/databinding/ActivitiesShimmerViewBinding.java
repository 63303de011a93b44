/*
 * Binds the activities shimmer placeholder layout. bind requires four image views, for amount,
 * data, description and icon, inside a ConstraintLayout root. It keeps only that root, which
 * getRoot returns. The amount, description and icon ids also name children in the item row
 * binding, where amount and description are text views. Here all four are cast to ImageView, so
 * the placeholder layout must put image views under those ids.
 */
package com.quanerex.android.cardscomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.cardscomponents.CardsComponentsIds;
import com.quanerex.android.cardscomponents.CardsComponentsLayouts;

public final class ActivitiesShimmerViewBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    private ActivitiesShimmerViewBinding(ConstraintLayout constraintLayout, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4) {
        this.rootView = constraintLayout;
    }

    /**
     * Checks amount, data, description and icon in that order, and names the first one missing;
     * for example, with data and icon both absent, the message names data.
     */
    public static ActivitiesShimmerViewBinding bind(View view) {
        // The id of the missing image, used only to build the exception message.
        int i;
        ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, CardsComponentsIds.ui_sort_activities_item_amount);
        if (imageView != null) {
            ImageView imageView2 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, CardsComponentsIds.ui_sort_activities_item_data);
            if (imageView2 != null) {
                ImageView imageView3 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, CardsComponentsIds.ui_sort_activities_item_description);
                if (imageView3 != null) {
                    ImageView imageView4 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, CardsComponentsIds.ui_sort_activities_item_icon);
                    if (imageView4 != null) {
                        return new ActivitiesShimmerViewBinding((ConstraintLayout) view, imageView, imageView2, imageView3, imageView4);
                    }
                    i = CardsComponentsIds.ui_sort_activities_item_icon;
                } else {
                    i = CardsComponentsIds.ui_sort_activities_item_description;
                }
            } else {
                i = CardsComponentsIds.ui_sort_activities_item_data;
            }
        } else {
            i = CardsComponentsIds.ui_sort_activities_item_amount;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ActivitiesShimmerViewBinding inflate(LayoutInflater layoutInflater) {
        // Inflated unattached with no parent, then bound; a layout missing any of the four images
        // fails with NullPointerException.
        return bind(layoutInflater.inflate(CardsComponentsLayouts.cards_components_activities_shimmer_view, (ViewGroup) null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
