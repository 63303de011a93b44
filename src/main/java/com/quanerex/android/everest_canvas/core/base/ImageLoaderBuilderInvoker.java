/*
 * Wraps an ImageLoader.Builder as a no-argument function that yields one of the builder's two
 * lazily created values. Index 0 calls createFirstLazyValue; any other index, including negatives,
 * calls createSecondLazyValue.
 */
package com.quanerex.android.everest_canvas.core.base;

import kotlin.jvm.functions.Function0;

public final class ImageLoaderBuilderInvoker implements Function0 {

    // Selects which of the builder's lazily created values this function produces.
    public final int index;

    public final ImageLoader.Builder builder;

    public ImageLoaderBuilderInvoker(ImageLoader.Builder builder, int index) {
        this.index = index;
        this.builder = builder;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                return ImageLoader.Builder.createFirstLazyValue(builder);
            default:
                return ImageLoader.Builder.createSecondLazyValue(builder);
        }
    }
}
