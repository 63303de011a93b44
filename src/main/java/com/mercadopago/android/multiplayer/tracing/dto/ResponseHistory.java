/*
 * Wraps the list of InfoEvent entries that Gson reads from the JSON key "requests".
 */
package com.mercadopago.android.multiplayer.tracing.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseHistory {

    @SerializedName("requests")
    public List<InfoEvent> infoEvents;
}
