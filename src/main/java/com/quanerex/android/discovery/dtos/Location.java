package com.quanerex.android.discovery.dtos;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.io.Serializable;

/**
 * Location of a mall or store
 */
@Model
public class Location implements Serializable {

    /** Serial UID */
    private static final long serialVersionUID = 339954989774139238L;

    /**
     * Address in string
     */
    public String address;

    /**
     * Latitude in double
     */
    public Double latitude;

    /**
     * Longitude in double
     */
    public Double longitude;

    /**
     * Constructor for class
     */
    public Location(final Builder builder) {
        address = builder.address;
        // Coordinates are boxed Doubles copied from the builder; either may be null, and unboxing
        // a null one throws NullPointerException.
        latitude = builder.latitude;
        longitude = builder.longitude;
    }

    /**
     * Builder of class
     */
    public static final class Builder {

        private String address;

        private Double latitude;

        private Double longitude;
    }
}
