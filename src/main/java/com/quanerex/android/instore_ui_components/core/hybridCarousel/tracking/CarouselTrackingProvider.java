/*
 * Exposes the RowTracking data that a carousel uses for tracking.
 */
package com.quanerex.android.instore_ui_components.core.hybridCarousel.tracking;

import com.quanerex.android.instore_ui_components.core.row.tracking.RowTracking;

public interface CarouselTrackingProvider {
    RowTracking getTracking();
}
