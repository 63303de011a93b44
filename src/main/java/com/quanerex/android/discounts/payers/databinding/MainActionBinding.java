/*
 * Binds the main slider layout, made of a background view, the slider view pager and a view
 * switcher, each of which is required. Only bind exists, so the view must already be inflated, and
 * it becomes the root.
 */
package com.quanerex.android.discounts.payers.databinding;

import android.view.View;
import android.widget.ViewSwitcher;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.discounts.payers.home.view.items.mainslider.MainSliderViewPager;

public final class MainActionBinding implements ViewBinding {
    public final View background;
    public final MainSliderViewPager mainActionViewPager;
    public final ViewSwitcher mainSliderContainer;
    public final View rootView;

    private MainActionBinding(View rootView, View background, MainSliderViewPager mainActionViewPager, ViewSwitcher mainSliderContainer) {
        this.rootView = rootView;
        this.background = background;
        this.mainActionViewPager = mainActionViewPager;
        this.mainSliderContainer = mainSliderContainer;
    }

    /**
     * Resolves the background, the pager and the switcher in that order. The background is taken
     * untyped, so any view type works there, while the other two are cast and throw
     * ClassCastException if the layout uses another type. The first absent ID, held in
     * resourceName, is named in the thrown exception.
     */
    public static MainActionBinding bind(View view) {
        int resourceName = com.quanerex.android.discounts.payers.PayersViewIds.discounts_payers_background;
        View background = ViewBindings.findChildViewById(view, resourceName);
        if (background != null) {
            resourceName = com.quanerex.android.discounts.payers.PayersViewIds.discounts_payers_main_action_view_pager;
            MainSliderViewPager mainActionViewPager = (MainSliderViewPager)ViewBindings.findChildViewById(view, resourceName);
            if (mainActionViewPager != null) {
                resourceName = com.quanerex.android.discounts.payers.PayersViewIds.discounts_payers_main_slider_container;
                ViewSwitcher mainSliderContainer = (ViewSwitcher)ViewBindings.findChildViewById(view, resourceName);
                if (mainSliderContainer != null) {
                    return new MainActionBinding(view, background, mainActionViewPager, mainSliderContainer);
                }
            }
        }

        String name = view.getResources().getResourceName(resourceName);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
