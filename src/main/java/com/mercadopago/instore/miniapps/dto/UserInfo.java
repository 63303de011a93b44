/*
 * Gson-mapped user profile with snake_case keys: an address, birthdate and gender, two
 * identifications and a phone, all public and mutable.
 */
package com.mercadopago.instore.miniapps.dto;

import com.google.gson.annotations.SerializedName;

public class UserInfo {

    @SerializedName("address")
    public Address address;

    @SerializedName("birthdate")
    public String birthdate;

    @SerializedName("fiscal_identification")
    public Identification fiscalIdentification;

    @SerializedName("gender")
    public String gender;

    @SerializedName("identification")
    public Identification identification;

    @SerializedName("user_phone")
    public Phone phone;
}
