/*
 * Contract for a carousel view: it receives a deep-link handler per carousel id, an accessibility
 * title, and home-tracking data.
 */
package com.quanerex.android.wallet.home.sections.carousel.view;

import java.util.Map;

import com.quanerex.android.wallet.home.api.tracking.DeepLinkHandler;

public interface CarouselView3 {
    void setCarouselDeepLink(String carouselId, DeepLinkHandler deepLinkHandler);
    void setAccessibilityTitle(String carouselDefaultTitle);
    void setDataForHomeTracker(String home, String carouselId, Map<String, Object> data);
}
