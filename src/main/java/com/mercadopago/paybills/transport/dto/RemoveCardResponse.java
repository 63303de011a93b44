/*
 * Holds card ids that Gson writes under JSON key "cards"; no getter exposes them.
 */
package com.mercadopago.paybills.transport.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RemoveCardResponse {

    @SerializedName("cards")
    private List<String> cardIds;

    public RemoveCardResponse(List<String> cardIds) {
        this.cardIds = cardIds;
    }
}
