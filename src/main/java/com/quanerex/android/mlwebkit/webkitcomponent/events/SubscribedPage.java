/*
 * Describes one page that a subscription fires on, matched by history index and URL, and the
 * script method to run there.
 */
package com.quanerex.android.mlwebkit.webkitcomponent.events;

import java.io.Serializable;

/**
 * Model for a subscription request trigger
 */
public class SubscribedPage implements Serializable {

    private final String eventMethod;

    /**
     * Matched by string equality against the history's current_index, so "2" and "02" differ.
     */
    private final String index;

    private final String url;

    public SubscribedPage(final String eventMethod, final String index, final String url) {
        this.eventMethod = eventMethod;
        this.index = index;
        this.url = url;
    }

    public String getEventMethod() {
        return eventMethod;
    }

    public String getIndex() {
        return index;
    }

    public String getUrl() {
        return url;
    }
}
