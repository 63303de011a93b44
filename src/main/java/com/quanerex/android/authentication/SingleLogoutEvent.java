package com.quanerex.android.authentication;

import java.io.Serializable;

/**
 * Marker class for a single logout event.
 */
public class SingleLogoutEvent implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Action name tied to this event; senders and listeners must use the same string.
     */
    public static final String KEY = "single_logout_event_action";
}
