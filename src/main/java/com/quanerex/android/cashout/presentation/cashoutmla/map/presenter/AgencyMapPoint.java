/*
 * Map point that adds an address and a card logo URL to the latitude, longitude and title that
 * MapPoint holds.
 */
package com.quanerex.android.cashout.presentation.cashoutmla.map.presenter;

import com.bbpos.bbdevice.l8;
import com.quanerex.android.maps.MapPoint;

public final class AgencyMapPoint extends MapPoint {
    /**
     * Both fields are set only in the constructor and never change afterwards.
     */
    private final String address;
    private final String cardLogoUrl;

    public AgencyMapPoint(String address, double latitude, double longitude, String title, String cardLogoUrl) {
        super(latitude, longitude, title);
        // Runs after the superclass constructor; each value is passed beside its parameter name,
        // including title, which MapPoint already received.
        l8.x(address, "address", title, "title", cardLogoUrl, "cardLogoUrl");
        this.address = address;
        this.cardLogoUrl = cardLogoUrl;
    }

    public final String getAddress() {
        return this.address;
    }

    public final String getCardLogoUrl() {
        return this.cardLogoUrl;
    }
}
