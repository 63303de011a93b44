/*
 * Gson-mapped phone number split into an area code and a number, both strings.
 */
package com.mercadopago.instore.miniapps.dto;

import com.google.gson.annotations.SerializedName;

public class Phone {

    @SerializedName("area_code")
    public String areaCode;

    @SerializedName("number")
    public String number;
}
