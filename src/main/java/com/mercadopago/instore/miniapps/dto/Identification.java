/*
 * Gson-mapped identity document whose number and type are both kept as strings.
 */
package com.mercadopago.instore.miniapps.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Identification implements Serializable {

    @SerializedName("number")
    public String number;

    @SerializedName("type")
    public String type;
}
