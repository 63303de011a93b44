/*
 * Declares an empty interface with no methods for hybrid gallery item views.
 */
package com.quanerex.android.discounts.payers.home.view.items.hybrid_gallery;

public interface HybridGalleryItemView {
}
