/*
 * Gson-mapped payment settings holding one capture flag, a Boolean that is null when absent.
 */
package com.mercadopago.instore.miniapps.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class PaymentConfiguration implements Serializable {

    @SerializedName("capture")
    public Boolean capture;
}
