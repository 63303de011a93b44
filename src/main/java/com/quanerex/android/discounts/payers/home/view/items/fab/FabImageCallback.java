/*
 * Image-load callback that copies the drawable loaded into a CanvasImageView onto the floating
 * action button and then shows the button.
 */
package com.quanerex.android.discounts.payers.home.view.items.fab;

import android.view.View;

import com.quanerex.android.discounts.payers.core.utils.image_loader.callback.ImageLoadCallback;
import com.quanerex.android.everest_canvas.core.component.CanvasImageView;

public final class FabImageCallback implements ImageLoadCallback {

    public final FloatingActionButtonView fabView;
    public final CanvasImageView imageView;

    public FabImageCallback(final FloatingActionButtonView fabView, final CanvasImageView imageView) {
        this.fabView = fabView;
        this.imageView = imageView;
    }

    @Override
    public final void call() {
        // The icon is set before the visibility change, so the button is not revealed before it
        // has its image.
        fabView.binding.fabButton.setIcon(imageView.getDrawable());
        fabView.binding.fabButton.setVisibility(View.VISIBLE);
    }
}
