/*
 * Turns an address model's nested geolocation into a location Geolocation, returning null whenever
 * the address, its geolocation, latitude or longitude is missing.
 */
package com.quanerex.android.discounts.payers.addresses.domain.mapper;

import com.quanerex.android.addresses.core.model.AddressModel;
import com.quanerex.android.addresses.core.model.GeolocationModel;
import com.quanerex.android.location.core.model.Geolocation;

public final class GeolocationMapper {
    public static Geolocation toGeolocation(final AddressModel addressModel) {
        // Stays null unless every nested value is present, so callers never get a point with only
        // one coordinate.
        Geolocation geolocation = null;
        if (addressModel != null) {
            GeolocationModel geolocationModel = addressModel.getGeolocation();
            if (geolocationModel != null) {
                Number latitude = geolocationModel.getLatitude();
                if (latitude != null) {
                    // Coordinates may arrive as any Number and are narrowed to float, so a double
                    // with more digits than float holds gets rounded.
                    float latitudeFloat = latitude.floatValue();
                    Number longitude = geolocationModel.getLongitude();
                    if (longitude != null) {
                        float longitudeFloat = longitude.floatValue();
                        geolocation = new Geolocation(latitudeFloat, longitudeFloat);
                    }
                }
            }
        }
        return geolocation;
    }
}
