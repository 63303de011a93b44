/*
 * Routes the single Kotlin Function1 argument to a static MainSliderViewModel handler picked by
 * variant, and returns that handler's result.
 */
package com.quanerex.android.advertising.adn.presentation.mainslider;

import android.view.View;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Dispatches to one of the view model's handlers, chosen by {@code variant}.
 */
public final class MainSliderAction implements Function1 {
    public final int variant;
    public final MainSliderViewModel viewModel;

    public MainSliderAction(MainSliderViewModel viewModel, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object p1) {
        // Variant 0 casts the argument to View, while 1 and every other value cast it to List, so
        // an argument of the wrong type throws ClassCastException.
        switch (this.variant) {
            case 0:
                return MainSliderViewModel.handleView(this.viewModel, (View) p1);
            case 1:
                return MainSliderViewModel.handleItems(this.viewModel, (List) p1);
            default:
                return MainSliderViewModel.handleViewedItems(this.viewModel, (List) p1);
        }
    }
}
