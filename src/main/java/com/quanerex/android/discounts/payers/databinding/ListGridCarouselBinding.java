/*
 * Binds a layout holding one product carousel container, exposing it as gridCarouselContainerView
 * together with the root view.
 */
package com.quanerex.android.discounts.payers.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.instore_ui_components.core.productCarousel.carousel.CarouselViewImp;

public final class ListGridCarouselBinding implements ViewBinding {
    public final CarouselViewImp gridCarouselContainerView;
    public final View rootView;

    private ListGridCarouselBinding(View rootView, CarouselViewImp gridCarouselContainerView) {
        this.rootView = rootView;
        this.gridCarouselContainerView = gridCarouselContainerView;
    }

    /**
     * Only one ID is required, and finding it yields the binding. If the view is absent,
     * getResourceName turns the ID into its package:type/entry name for the exception message.
     */
    public static ListGridCarouselBinding bind(View view) {
        int resourceName = com.quanerex.android.discounts.payers.PayersViewIds.discounts_payers_list_grid_carousel_container_view;
        CarouselViewImp gridCarouselContainerView = (CarouselViewImp)ViewBindings.findChildViewById(view, resourceName);
        if (gridCarouselContainerView != null) {
            return new ListGridCarouselBinding(view, gridCarouselContainerView);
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
