package com.quanerex.android.discovery.dtos;

import com.quanerex.android.commons.serialization.annotations.Model;

/**
 * This class represent the store discount
 */
@Model
public class Discount {
    /**
     * Serial UID
     */
    private static final long serialVersionUID = 7868392029619169931L;

    /**
     * Description of discount
     */
    public String description;

    /**
     * Discount conditions
     */
    public String conditions;

    /**
     * Constructor for class
     */
    public Discount(final Builder builder) {
        // Both fields come straight from the builder and stay null unless set there; being public,
        // they can still change afterwards.
        description = builder.description;
        conditions = builder.conditions;
    }

    /**
     * Builder of class
     */
    public static final class Builder {

        private String description;

        private String conditions;
    }
}
