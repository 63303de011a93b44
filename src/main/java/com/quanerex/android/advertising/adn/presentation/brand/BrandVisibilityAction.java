/*
 * Toggles the binding's logo view when invoked as a Kotlin Function0, and returns Unit.
 */
package com.quanerex.android.advertising.adn.presentation.brand;

import android.view.View;

import com.quanerex.android.advertising.adn.databinding.BrandItemBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Shows ({@code variant} 0) or hides the logo view of the binding.
 */
public final class BrandVisibilityAction implements Function0 {
    public final int variant;
    /**
     * The binding whose logoView is changed on each invoke.
     */
    public final BrandItemBinding binding;

    public BrandVisibilityAction(BrandItemBinding binding, int variant) {
        this.variant = variant;
        this.binding = binding;
    }

    @Override
    public final Object invoke() {
        // Variant 0 makes the logo VISIBLE, and any other value makes it INVISIBLE, which keeps
        // its layout space so the views around it don't move.
        switch (this.variant) {
            case 0:
                this.binding.logoView.setVisibility(View.VISIBLE);
                return Unit.INSTANCE;
            default:
                this.binding.logoView.setVisibility(View.INVISIBLE);
                return Unit.INSTANCE;
        }
    }
}
