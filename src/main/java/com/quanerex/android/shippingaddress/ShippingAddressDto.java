package com.quanerex.android.shippingaddress;

import com.google.gson.annotations.SerializedName;
import com.quanerex.android.commons.serialization.annotations.Model;

/**
 * Aux data model to keep the shipping address fields.
 */
@Model
public class ShippingAddressDto {

    // Data section
    /**
     * The shipping address label.
     */
    @SerializedName("label")
    private String label;

    /**
     * The shipping address zip code.
     */
    @SerializedName("zipcode")
    private String zipCode;

    /**
     * The shipping address ID.
     */
    @SerializedName("id")
    private String id;

    /**
     * Is shipping address inferred or not.
     */
    @SerializedName("inferred")
    private boolean inferred;

    // Getters section

    /**
     * See {@link #label}
     */
    public final String getLabel() {
        // There is no setter, so this is null unless the parsed JSON had a "label" key.
        return label;
    }

    /**
     * See {@link #zipCode}
     */
    public final String getZipCode() {
        return zipCode;
    }

    /**
     * See {@link #inferred}
     */
    public final boolean isInferred() {
        // This is a primitive, so it stays false when the JSON has no "inferred" key.
        return inferred;
    }

}
