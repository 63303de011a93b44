/*
 * Gson target for a list of cards read from JSON key "recents".
 */
package com.mercadopago.paybills.transport.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CardResponse {

    @SerializedName("recents")
    public List<Card> cards;
}
