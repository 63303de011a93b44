package com.quanerex.android.cash_rails.map.domain.model.search;

import org.jetbrains.annotations.NotNull;

/**
 * Latitude and longitude of a location.
 */
@SuppressWarnings({"java:S6206", "java:S1192", "java:S119"})
public final class LocationDomain {
    private final double lat;

    private final double lng;

    /**
     * Constructor
     *
     * @param lat Latitude
     * @param lng Longitude
     */
    public LocationDomain(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
    }

    /**
     * Getter
     *
     * @return Latitude
     */
    public final double getLat() {
        return lat;
    }

    /**
     * Getter
     *
     * @return Longitude
     */
    public final double getLng() {
        return lng;
    }

    /**
     * Hashcode
     *
     * @return object code
     */
    @Override
    public final int hashCode() {
        // Double.hashCode works on the bit pattern, which keeps the hash consistent with the
        // Double.compare checks in equals.
        return Double.valueOf(lat).hashCode() * 31 + Double.valueOf(lng).hashCode();
    }

    /**
     * ToString
     *
     * @return text representation of the object
     */
    @NotNull
    @Override
    public String toString() {
        return "LocationDomain(lat=" + lat + ", lng=" + lng + ')';
    }

    /**
     * Equals
     *
     * @param other object to compare as equal
     * @return true if other is equal to this. False on the contrary.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LocationDomain)) return false;
        LocationDomain casted = (LocationDomain) other;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        if (Double.compare(lat, casted.lat) != 0) return false;
        if (Double.compare(lng, casted.lng) != 0) return false;
        return true;
    }
}
