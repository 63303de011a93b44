/*
 * Tracking hooks for a product carousel: views, swipes and clicks on items, generic events, a
 * header view, and extra data attached to tracking.
 */
package com.quanerex.android.instore_ui_components.core.productCarousel.carousel;

import com.quanerex.android.instore.commons.view.ui.ComponentProvider;
import com.quanerex.android.instore_ui_components.core.productCarousel.model.tracking.TrackingContentInterface;

import java.util.HashMap;

public interface ProductCarouselTracker {
    void trackItemView(TrackingContentInterface target);

    void setHeaderView(ComponentProvider header);

    void setExtraData(HashMap extraData);

    void trackItemSwipe(TrackingContentInterface data);

    void trackItemClick(TrackingContentInterface data);

    void trackEvent(HashMap data);

}
