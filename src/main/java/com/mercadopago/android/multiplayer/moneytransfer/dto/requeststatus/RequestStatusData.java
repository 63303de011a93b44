/*
 * Holds a request's status string, its requester and a screen to show. There is no constructor or
 * setter, so values can only be set by reflection-based mapping.
 */
package com.mercadopago.android.multiplayer.moneytransfer.dto.requeststatus;

import com.mercadopago.android.multiplayer.commons.dto.screen.DynamicActionsScreen;

public class RequestStatusData {
    private String status;
    private Requester requester;
    private DynamicActionsScreen screen;

    public String getStatus() {
        return status;
    }

    public Requester getRequester() {
        return requester;
    }

    public DynamicActionsScreen getScreen() {
        return screen;
    }
}
