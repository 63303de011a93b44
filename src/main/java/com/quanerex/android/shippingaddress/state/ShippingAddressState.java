/*
 * Declares the read and write operations for stored shipping address data plus three getters that
 * return field strings. Every read and save method takes the SharedPreferences to use as an
 * argument instead of holding it, so the caller picks the preferences file on each call.
 * Implementations decide which keys are read or written.
 */
package com.quanerex.android.shippingaddress.state;

import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quanerex.android.shippingaddress.ShippingAddressDto;

public interface ShippingAddressState {

    boolean retrieveIsInferred(@NonNull SharedPreferences preferences);

    @Nullable
    String retrieveZipCode(@NonNull SharedPreferences preferences);

    void saveAddressDto(@NonNull SharedPreferences preferences, @NonNull ShippingAddressDto addressDto);

    String retrieveDescription(@NonNull SharedPreferences preferences);

    void saveAddressStrings(@NonNull SharedPreferences preferences, @Nullable String description, @NonNull String location);

    String retrieveRawLocation(@NonNull SharedPreferences preferences);

    String getDescriptionField();

    String getZipCodeField();

    String isInferredField();
}
