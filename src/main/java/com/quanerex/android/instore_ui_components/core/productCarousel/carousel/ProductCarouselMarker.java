/*
 * An empty final class with no members.
 */
package com.quanerex.android.instore_ui_components.core.productCarousel.carousel;

public final class ProductCarouselMarker {
}
