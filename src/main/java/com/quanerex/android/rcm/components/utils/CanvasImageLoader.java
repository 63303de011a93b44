package com.quanerex.android.rcm.components.utils;

import android.view.View;
import android.widget.ImageView;

import com.quanerex.android.everest_canvas.core.component.CanvasImageView;

/**
 * Helper to load images into canvas image views.
 *
 */
public final class CanvasImageLoader {

    private CanvasImageLoader() {
        // Utility class
    }

    /**
     * Loads an image source into a CanvasImageView, hiding the view if loading fails.
     *
     * @param imageView ImageView to load into
     * @param url  path to the image
     */
    public static void loadImageSource(ImageView imageView, String url) {

        // Any other ImageView, or a null or empty url, leaves the view untouched.
        if (imageView instanceof CanvasImageView) {
            final CanvasImageView canvasImageView = (CanvasImageView) imageView;
            if (url != null && !url.isEmpty()) {
                // The source is set before loading; an exception from either step hides the view
                // instead of propagating.
                try {
                    canvasImageView.setImageSource(url);
                    canvasImageView.loadImage();
                } catch (Exception e) {
                    canvasImageView.setVisibility(View.GONE);
                }
            }
        }
    }
}
