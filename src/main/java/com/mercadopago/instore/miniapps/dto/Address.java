/*
 * Gson-mapped postal address whose snake_case JSON keys are bound through SerializedName, such as
 * town_name to townName.
 */
package com.mercadopago.instore.miniapps.dto;

import com.google.gson.annotations.SerializedName;

public class Address {

    @SerializedName("location")
    public String location;

    @SerializedName("primary")
    public boolean primary;

    @SerializedName("state")
    public String state;

    @SerializedName("town_name")
    public String townName;

    @SerializedName("zip")
    public String zip;
}
