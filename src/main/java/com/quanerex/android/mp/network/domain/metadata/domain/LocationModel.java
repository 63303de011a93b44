/*
 * Immutable latitude and longitude pair with value equality, hashing and a readable string form,
 * built from a device Location fix.
 */
package com.quanerex.android.mp.network.domain.metadata.domain;

import org.jetbrains.annotations.NotNull;

public final class LocationModel {
    public final double latitude;
    public final double longitude;

    public LocationModel(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public final int hashCode() {
        // Latitude's hash times 31 plus longitude's hash, so swapped coordinates such as (1.0,
        // 2.0) and (2.0, 1.0) usually hash differently.
        return (Double.valueOf(this.latitude).hashCode() * 31) + Double.valueOf(this.longitude).hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return new StringBuilder("LocationModel(latitude=").append(this.latitude).append(", longitude=").append(this.longitude).append(")").toString();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LocationModel)) {
            return false;
        }
        LocationModel locationModel = (LocationModel) other;
        // Double.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, which matches
        // Double.hashCode, so equal models hash alike.
        if (Double.compare(this.latitude, locationModel.latitude) != 0) {
            return false;
        }
        return Double.compare(this.longitude, locationModel.longitude) == 0;
    }
}
