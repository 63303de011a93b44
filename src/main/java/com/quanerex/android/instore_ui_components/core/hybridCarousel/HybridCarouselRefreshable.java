/*
 * Single-method contract for carousel parts that can be asked to refresh.
 */
package com.quanerex.android.instore_ui_components.core.hybridCarousel;

public interface HybridCarouselRefreshable {
    void refresh();
}
