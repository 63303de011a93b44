package com.quanerex.android.commons.core.model;

import com.google.gson.annotations.SerializedName;
import com.quanerex.android.commons.serialization.annotations.Model;

/**
 * Enum representing every type of verticals.
 */
@Model
public enum Vertical {
    /**
     * The unknown type.
     */
    @SuppressWarnings("unused")
    VERTICAL_TYPE_UNKNOWN(null),
    /**
     * The main vertical.
     */
    @SerializedName("CORE")
    @SuppressWarnings("unused")
    VERTICAL_TYPE_CORE("CORE"),
    /**
     * The services vertical.
     */
    @SerializedName("SRV")
    @SuppressWarnings("unused")
    VERTICAL_TYPE_SERVICE("SRV"),
    /**
     * The motors vertical.
     */
    @SerializedName("MOT")
    @SuppressWarnings("unused")
    VERTICAL_TYPE_MOTORS("MOT"),
    /**
     * The real estate vertical.
     */
    @SerializedName("RES")
    @SuppressWarnings("unused")
    VERTICAL_TYPE_ESTATE("RES");

    /**
     * The vertical identifier, used to identify this vertical.
     */
    private final String id;

    /**
     * VERTICAL_TYPE_UNKNOWN is the only constant with a null id. Each other id matches its
     * SerializedName value.
     */
    Vertical(String id) {
        this.id = id;
    }

    /**
     * @param id Get the vertical type base on the string id.
     * @return The corresponding vertical type, or {@link #VERTICAL_TYPE_UNKNOWN} if the id
     * doesn't match any known vertical.
     */
    public static Vertical get(String id) {
        // Constants with a null id are skipped, so a null or unmatched argument falls through to
        // VERTICAL_TYPE_UNKNOWN. Matching is exact and case-sensitive, so "core" does not match
        // "CORE".
        for (final Vertical vertical : values()) {
            if ((vertical.id != null) && (vertical.id.equals(id))) {
                return vertical;
            }
        }

        return VERTICAL_TYPE_UNKNOWN;
    }

    /**
     * Gets the string id used to identify the vertical.
     *
     * @return The vertical identifier.
     */
    public String getId() {
        return this.id;
    }

}
