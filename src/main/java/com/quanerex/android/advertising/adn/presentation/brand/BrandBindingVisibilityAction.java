/*
 * Toggles the brand view's title and subtitle visibility through its binding when invoked as a
 * Kotlin Function0, and returns Unit.
 */
package com.quanerex.android.advertising.adn.presentation.brand;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Shows ({@code variant} 0) or hides the title and subtitle views of the brand view.
 */
public final class BrandBindingVisibilityAction implements Function0 {
    public final int variant;
    public final BrandComponentView2 viewModel;

    public BrandBindingVisibilityAction(BrandComponentView2 viewModel, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // Variant 0 shows both views, and every other value, such as 1, takes the hide branch.
        switch (this.variant) {
            case 0: {
                BrandComponentView2 brandView = this.viewModel;
                brandView.getBinding().titleView.setVisibility(View.VISIBLE);
                brandView.getBinding().subtitleView.setVisibility(View.VISIBLE);
                return Unit.INSTANCE;
            }
            default: {
                BrandComponentView2 brandView = this.viewModel;
                // The title becomes INVISIBLE and still takes layout space, while the subtitle
                // goes GONE and frees its space.
                brandView.getBinding().titleView.setVisibility(View.INVISIBLE);
                brandView.getBinding().subtitleView.setVisibility(View.GONE);
                return Unit.INSTANCE;
            }
        }
    }
}
