package com.quanerex.android.shippingaddress;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Purpose: Implement this interface in your class to deal with the shipping address data to be stored.
 * This interface defines useful methods for those who want to synchronize their own shipping address data
 * with the user's current shipping address state.
 */
@Keep
public interface ShippingAddress {

    /**
     * Clears the stored shipping address data.
     */
    void clear();

    /**
     * @return the shipping address description field
     */
    String getDescriptionField();

    /**
     * @return the shipping address zip code field
     */
    String getZipCodeField();

    /**
     * @return the shipping address inferred field
     */
    String isInferredField();

    /**
     * Whether the shipping address is inferred or not. Default value is false.
     *
     * @return the stored inferred flag, or false if it can't be read
     */
    boolean retrieveIsInferred();

    /**
     * Retrieve the shipping address description field from location storage data.
     *
     * @return the shipping address description
     */
    String retrieveShippingAddressDescription();

    /**
     * Retrieve the shipping address raw location field from location storage data.
     *
     * @return the shipping address raw location
     */
    String retrieveShippingAddressRawLocation();

    /**
     * Retrieve the shipping address zip code field from location storage data.
     *
     * @return the shipping address zip code
     */
    String retrieveShippingAddressZipCode();

    /**
     * Save the current shipping address description and raw location into user's location.
     *
     * @param description the shipping address description
     * @param rawLocation the shipping address raw location
     */
    @Deprecated
    void saveShippingAddress(@Nullable String description, @NonNull String rawLocation);

    /**
     * Save the current shipping address into user's location.
     *
     * @param shippingAddressDto the details of the shipping address
     */
    void saveShippingAddress(ShippingAddressDto shippingAddressDto);

}
