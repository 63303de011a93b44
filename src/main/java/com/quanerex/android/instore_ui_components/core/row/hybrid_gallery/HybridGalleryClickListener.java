/*
 * Turns a rating click into a click on the gallery view, so a rating tap runs the gallery's own
 * click handling.
 */
package com.quanerex.android.instore_ui_components.core.row.hybrid_gallery;

import com.quanerex.android.instore_ui_components.core.row.rating.RatingClickListener;

import java.util.List;

public final class HybridGalleryClickListener implements RatingClickListener {
    public final HybridGalleryView galleryView;

    public HybridGalleryClickListener(HybridGalleryView galleryView) {
        this.galleryView = galleryView;
    }

    @Override
    public final void onRatingClick(List trackable) {
        galleryView.performClick();
    }
}
