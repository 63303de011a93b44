package com.mercadopago.invite.models.dtos;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.util.HashMap;

@Model
public class DrawerRealestateResponse {

    public String id;
    public Content content;
    public HashMap eventData;

    /**
     * get id
     *
     * @return id
     */
    public String getId() {
        return id;
    }

    /**
     * get content
     *
     * @return content
     */
    public Content getContent() {
        return content;
    }

    /**
     * get EventData
     *
     * @return EventData
     */
    public HashMap getEventData() {
        return eventData;
    }
}
