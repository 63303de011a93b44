/*
 * Holds a latitude and longitude pair that cannot change. equals and hashCode both judge each
 * double by its exact bits rather than by ==, so they agree on NaN and signed zero.
 */
package com.mercadopago.selling.data.domain.model.postpayment;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LocationModel {
    private final double latitude;
    private final double longitude;

    public LocationModel(double latitude, double longitude){
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public final double getLatitude() {
        return latitude;
    }
    public final double getLongitude() {
        return longitude;
    }

    /**
     * Folds each coordinate's 64 bits to 32 by XORing the high half into the low half, then
     * combines them as 31 times the latitude part plus the longitude part. For (0.0, 0.0) both
     * parts are 0, giving 0. For -0.0 only the sign bit is set, so its part is 0x80000000 instead.
     */
    public int hashCode() {
        long latitudeBits = Double.doubleToLongBits(latitude);
        long longitudeBits = Double.doubleToLongBits(longitude);
        long result = latitudeBits ^ (latitudeBits >>> 32);
        result = 31 * ((int) result) + (int) (longitudeBits ^ (longitudeBits >>> 32));
        return (int) result;
    }

    @NotNull
    public String toString() {
        return "LocationModel(latitude=" + latitude + ", longitude=" + longitude + ")";
    }

    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof LocationModel) {
                LocationModel that = (LocationModel) other;
                // Double.compare, unlike ==, treats NaN as equal to NaN and tells 0.0 from -0.0,
                // matching the bits hashCode uses.
                if (Double.compare(latitude, that.latitude) != 0){
                    return false;
                }
                if (Double.compare(longitude, that.longitude) != 0){
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }
}
