/*
 * Contract for a banner item view that receives its accessibility title, deep link with position,
 * home tracking data and padding settings from the caller.
 */
package com.quanerex.android.merch_realestates.merchrealestates.bannerview.item;

import java.util.Map;

public interface BannerItemView {
    void setAccessibilityTitle(String title);

    void setCarouselDeepLink(String deepLink, int position);

    void setDataForHomeTracker(String trackingId, String trackingType, Map trackingData);

    void setItemPaddingsByLayoutAndShadow(boolean hasShadow, String layout);
}
