/*
 * Builds one carousel item view holder for the given container view.
 */
package com.quanerex.android.instore_ui_components.core.hybridCarousel;

import android.view.ViewGroup;

public interface HybridCarouselItemFactory {
    CarouselViewHolder createItemView(ViewGroup container);
}
