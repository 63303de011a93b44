/*
 * Defines how a carousel item view receives text for accessibility, navigation through a deep-link
 * handler with its position, and data for home tracking.
 */
package com.quanerex.android.wallet.home.sections.adcarouselcustom.item;

import com.quanerex.android.wallet.home.api.tracking.DeepLinkHandler;

import java.util.Map;

public interface AdsCarouselItemView {

    void setAccessibilityTitle(String title);

    void setCarouselDeepLink(String deepLink, DeepLinkHandler handler, int position);

    void setDataForHomeTracker(String sectionName, String path, Map data);
}
