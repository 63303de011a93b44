/*
 * Groups a subscription name with the dispatcher that serves it and the pages it covers.
 */
package com.quanerex.android.mlwebkit.webkitcomponent.events;

import java.util.List;

/**
 * Model for a subscription request
 */
public class PageSubscription {

    public final String name;

    public final SubscriptionDispatcher listener;

    /**
     * Declared raw, though the constructor accepts only SubscribedPage elements.
     */
    public final List pages;

    public PageSubscription(final String name, final SubscriptionDispatcher listener, final List<SubscribedPage> pages) {
        this.name = name;
        this.listener = listener;
        this.pages = pages;
    }
}
