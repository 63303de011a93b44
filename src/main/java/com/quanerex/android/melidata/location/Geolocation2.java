/*
 * Immutable latitude and longitude pair with value equality and a readable toString.
 */
package com.quanerex.android.melidata.location;

import org.jetbrains.annotations.NotNull;

public final class Geolocation2 {
    public final double latitude;
    public final double longitude;

    public Geolocation2(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public int hashCode() {
        // Folds each coordinate's 64 bits to 32 bits, as Double.hashCode does, and combines the
        // two with the factor 31.
        long latitudeBits = Double.doubleToLongBits(this.latitude);
        long longitudeBits = Double.doubleToLongBits(this.longitude);
        int result = (int) (latitudeBits ^ (latitudeBits >>> 32));
        return 31 * result + (int) (longitudeBits ^ (longitudeBits >>> 32));
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Geolocation2)) {
            return false;
        }

        Geolocation2 otherGeo = (Geolocation2) other;
        // Double.compare counts NaN equal to NaN and 0.0 unequal to -0.0. This matches the bit
        // patterns used in hashCode, so equal objects always hash alike.
        if (Double.compare(this.latitude, otherGeo.latitude) != 0) {
            return false;
        }
        return Double.compare(this.longitude, otherGeo.longitude) == 0;
    }

    @Override
    @NotNull
    public String toString() {
        return "MelidataGeolocation(latitude=" + this.latitude + ", longitude=" + this.longitude + ")";
    }
}
