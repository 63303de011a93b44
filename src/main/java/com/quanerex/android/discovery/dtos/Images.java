package com.quanerex.android.discovery.dtos;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.io.Serializable;

/**
 * This class represents the image urls for the uri and pin icons.
 */
@Model
public class Images implements Serializable {

    /**
     * Serial UID
     */
    private static final long serialVersionUID = -8965327884905652528L;

    /**
     * Url of image
     */
    public String image;

    /**
     * Url of pin image
     */
    public String pin;

    /**
     * Constructor for class
     */
    public Images(final Builder builder) {
        // Both URLs are taken as given from the builder; either may be null, and nothing here
        // checks their format.
        image = builder.image;
        pin = builder.pin;
    }

    /**
     * Builder of class
     */
    public static final class Builder {

        private String image;

        private String pin;
    }
}
