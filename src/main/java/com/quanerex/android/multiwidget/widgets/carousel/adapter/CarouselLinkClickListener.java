/*
 * Click listener for a carousel item that forwards a captured deep link, path, source and tracking
 * map to the deep link handler held by a carousel view holder.
 */
package com.quanerex.android.multiwidget.widgets.carousel.adapter;

import android.view.View;

import com.quanerex.android.wallet.home.api.tracking.DeepLinkHandler;

import java.util.Map;

public final class CarouselLinkClickListener implements View.OnClickListener {
    // Selects the click variant; both variants open the deep link
    public final int type;

    /**
     * The holder's deepLinkHandler is read on each click rather than captured here, so setting or
     * clearing it after the listener is built changes what later clicks do.
     */
    public final CarouselViewHolder adapter;
    public final String deepLink;
    public final String path;
    public final String source;
    public final Map trackingData;

    public CarouselLinkClickListener(CarouselViewHolder carouselViewHolder, String str, String str2, String str3, Map map, int i) {
        this.type = i;
        this.adapter = carouselViewHolder;
        this.deepLink = str;
        this.path = str2;
        this.source = str3;
        this.trackingData = map;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Map map = this.trackingData;
        String str = this.source;
        String str2 = this.path;
        CarouselViewHolder carouselViewHolder = this.adapter;
        String str3 = this.deepLink;
        switch (this.type) {
            case 0: {
                DeepLinkHandler deepLinkHandler = carouselViewHolder.deepLinkHandler;
                // A null handler makes the click a no-op, and nothing else happens.
                if (deepLinkHandler != null) {
                    // Arguments go in the order deep link, path, source, tracking data, which
                    // matches the constructor's second to fifth parameters.
                    deepLinkHandler.handleDeepLink(str3, str2, str, map);
                }
                return;
            }
            default: {
                DeepLinkHandler deepLinkHandler = carouselViewHolder.deepLinkHandler;
                if (deepLinkHandler != null) {
                    deepLinkHandler.handleDeepLink(str3, str2, str, map);
                }
                return;
            }
        }
    }
}
