/*
 * Top-level JSON wrapper whose "requests" object Gson parses into a ResultEvent of grouped events.
 */
package com.mercadopago.android.multiplayer.tracing.model;

import com.google.gson.annotations.SerializedName;

public class Events {

    @SerializedName("requests")
    private ResultEvent resultEvent;

    public ResultEvent getResultEvent() {
        return resultEvent;
    }
}
