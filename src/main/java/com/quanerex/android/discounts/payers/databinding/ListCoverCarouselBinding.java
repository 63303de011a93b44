/*
 * Binds a layout holding one dynamic cover carousel widget, exposing it as coverCarouselView
 * alongside the unchanged root view.
 */
package com.quanerex.android.discounts.payers.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.mlbusinesscomponents.components.touchpoint.view.dynamicCoverCarousel.DynamicCoverCarouselWidgetView;

public final class ListCoverCarouselBinding implements ViewBinding {
    public final DynamicCoverCarouselWidgetView coverCarouselView;
    public final View rootView;

    private ListCoverCarouselBinding(View rootView, DynamicCoverCarouselWidgetView coverCarouselView) {
        this.rootView = rootView;
        this.coverCarouselView = coverCarouselView;
    }

    /**
     * A single lookup decides the outcome. If the widget is found below the root, the binding is
     * built; otherwise the exception names the carousel's resource ID. A view of another type at
     * that ID fails the cast instead.
     */
    public static ListCoverCarouselBinding bind(View view) {
        int resourceName = com.quanerex.android.discounts.payers.PayersViewIds.discounts_payers_list_cover_carousel_view;
        DynamicCoverCarouselWidgetView coverCarouselView = (DynamicCoverCarouselWidgetView)ViewBindings.findChildViewById(view, resourceName);
        if (coverCarouselView != null) {
            return new ListCoverCarouselBinding(view, coverCarouselView);
        } else {
            String name = view.getResources().getResourceName(resourceName);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
