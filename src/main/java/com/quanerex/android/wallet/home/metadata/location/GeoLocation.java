/*
 * Immutable latitude and longitude pair with value-based equality and a matching hash.
 */
package com.quanerex.android.wallet.home.metadata.location;

import org.jetbrains.annotations.NotNull;

public final class GeoLocation {
    public final double latitude;
    public final double longitude;

    public GeoLocation(final double latitude, final double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public final int hashCode() {
        // Hashes each coordinate the way Double.hashCode does, XOR-ing the high 32 bits of its bit
        // pattern into the low 32, then combines the two as latitudeHash * 31 + longitudeHash.
        return (int) ((Double.doubleToLongBits(latitude) >>> 32) ^ Double.doubleToLongBits(latitude)) * 31 + (int) ((Double.doubleToLongBits(longitude) >>> 32) ^ Double.doubleToLongBits(longitude));
    }

    @Override
    @NotNull
    public String toString() {
        // The text prefix reads Location, not GeoLocation.
        return "Location(latitude=" + latitude + ", longitude=" + longitude + ")";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GeoLocation)) {
            return false;
        }
        GeoLocation geoLocation = (GeoLocation) other;
        // Double.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, which agrees with
        // the bit-based hash, so equal objects always hash alike.
        return Double.compare(latitude, geoLocation.latitude) == 0 && Double.compare(longitude, geoLocation.longitude) == 0;
    }
}
