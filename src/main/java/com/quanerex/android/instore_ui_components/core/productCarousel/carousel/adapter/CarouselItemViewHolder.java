/*
 * Picks, for one carousel item, the view used as image and the text view used as title, taking
 * each from the amount binding when present, else from the accessory binding.
 */
package com.quanerex.android.instore_ui_components.core.productCarousel.carousel.adapter;

import android.view.View;
import android.widget.TextView;

import com.quanerex.android.instore_ui_components.core.databinding.AmountViewAccessoryBinding;
import com.quanerex.android.instore_ui_components.core.databinding.AmountViewBinding;

import org.jetbrains.annotations.Nullable;

public final class CarouselItemViewHolder {

    public final View imageView;

    public final TextView titleView;

    public CarouselItemViewHolder(@Nullable final AmountViewBinding amountViewBinding, @Nullable final AmountViewAccessoryBinding accessoryBinding) {
        // A null amount binding or a null root falls through to the accessory binding; with
        // neither binding the field is null.
        if (amountViewBinding != null && amountViewBinding.rootView != null) {
            imageView = amountViewBinding.rootView;
        } else if (accessoryBinding != null) {
            imageView = accessoryBinding.rootView;
        } else {
            imageView = null;
        }
        // Resolved separately from imageView, so the two may come from different bindings.
        if (amountViewBinding != null && amountViewBinding.accessoryMainLabel != null) {
            titleView = amountViewBinding.accessoryMainLabel;
        } else if (accessoryBinding != null) {
            titleView = accessoryBinding.accessoryMainLabel;
        } else {
            titleView = null;
        }
    }

}
