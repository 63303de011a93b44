/*
 * Immutable, Serializable record of one user's customer id, image URL and address-book name,
 * mapped from snake_case JSON keys; all three fields are Strings, so an instance can go through
 * Java serialization as a whole.
 */
package com.mercadopago.android.multiplayer.commons.dto.requestV1;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MPUserInfo implements Serializable {

    @SerializedName("cust_id")
    private final String custId;

    @SerializedName("image_url")
    private final String imageUrl;

    @SerializedName("address_book_name")
    private final String addressBookName;

    public MPUserInfo(String custId, String imageUrl, String addressBookName) {
        this.custId = custId;
        this.imageUrl = imageUrl;
        this.addressBookName = addressBookName;
    }

    public String getCustId() {
        return custId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getAddressBookName() {
        return addressBookName;
    }
}
