/*
 * Outer JSON wrapper whose "request" object Gson parses into the EventDetailDTO that the request
 * models read.
 */
package com.mercadopago.android.multiplayer.tracing.model;

import com.google.gson.annotations.SerializedName;

public class EventDetailContainerDTO {

    @SerializedName("request")
    private EventDetailDTO eventDetail;

    public EventDetailDTO getEventDetail() {
        return eventDetail;
    }
}
