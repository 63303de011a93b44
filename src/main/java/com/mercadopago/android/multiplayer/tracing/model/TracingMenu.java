/*
 * Holds what the options menu needs, as built by BaseRequest.getOptionsMenu: the reason from the
 * event messages, whether the event can be closed, and the close screen data.
 */
package com.mercadopago.android.multiplayer.tracing.model;

import com.mercadopago.android.multiplayer.commons.dto.screen.DynamicActionsScreen;

public class TracingMenu {

    private String reason;

    private boolean isCloseable;

    private DynamicActionsScreen closeInfo;

    public TracingMenu(String reason, boolean isCloseable, DynamicActionsScreen closeInfo) {
        this.reason = reason;
        this.isCloseable = isCloseable;
        this.closeInfo = closeInfo;
    }

    public String getReason() {
        return reason;
    }

    public boolean isCloseable() {
        return isCloseable;
    }

    public DynamicActionsScreen getCloseInfo() {
        return closeInfo;
    }
}
