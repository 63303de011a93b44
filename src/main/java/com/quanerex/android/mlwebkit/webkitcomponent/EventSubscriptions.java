/*
 * Records which event names have been subscribed to, with each subscribing page keyed by its
 * navigation index and URL from the component's history. The records survive a state save and
 * restore through a Bundle. The first subscription to an event creates a dispatcher, registers it
 * with WebkitEvents and stores it with the page list. Later subscriptions to that event only
 * append pages to the same list.
 */
package com.quanerex.android.mlwebkit.webkitcomponent;

import android.os.Bundle;

import com.quanerex.android.mlwebkit.utils.events.WebkitEvents;
import com.quanerex.android.mlwebkit.webkitcomponent.events.PageSubscription;
import com.quanerex.android.mlwebkit.webkitcomponent.events.SubscribedPage;
import com.quanerex.android.mlwebkit.webkitcomponent.events.SubscriptionDispatcher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public class EventSubscriptions {

    /**
     * subscribe never adds a second entry for an event name that is already present.
     */
    public final HashSet<PageSubscription> subscriptions = new HashSet<>();
    public final WebViewComponent component;
    public SubscriptionDispatcher subscriptionGroup;

    public EventSubscriptions(WebViewComponent component) {
        this.component = component;
    }

    public final void restoreSubscriptions(Bundle state) {
        // Each saved page is replayed through subscribe, which records it under the current
        // history index and URL rather than the saved ones. A missing key yields null, and then
        // nothing is restored.
        HashMap<String, List<SubscribedPage>> restoredSubscriptions = (HashMap<String, List<SubscribedPage>>) state.getSerializable("subscriptions");
        if (restoredSubscriptions != null) {
            for (Map.Entry<String, List<SubscribedPage>> subscription : restoredSubscriptions.entrySet()) {
                List<SubscribedPage> pages = subscription.getValue();
                for (SubscribedPage page : pages) {
                    subscribe(subscription.getKey(), page.getEventMethod());
                }
            }
        }
    }

    public final void saveSubscriptions(Bundle outState) {
        final HashMap<String, List<SubscribedPage>> map = new HashMap<>();
        for (PageSubscription subscription : subscriptions) {
            map.put(subscription.name, subscription.pages);
        }
        outState.putSerializable("subscriptions", map);
    }

    public final void subscribe(String event, String method) {
        HashMap<String, Object> history = component.getNavigationHistory().getHistoryInfo();
        // With no history entry there is no page to key the subscription to, so the call is
        // ignored.
        if (history.isEmpty()) return;

        String index = (String) history.get("current_index");
        String url = (String) history.get("url");
        // Shared across all matching subscriptions: once the page is known, nothing more is added.
        boolean subscriptionFound = false;

        for (PageSubscription subscription : subscriptions) {
            if (subscription.name.equals(event)) {
                List<SubscribedPage> pages = subscription.pages;

                for (SubscribedPage page : pages) {
                    if (page.getIndex().equals(index)
                            && page.getUrl().equals(url)
                            && page.getEventMethod().equals(method)) {
                        subscriptionFound = true;
                    }
                }

                // For example, method "m" already recorded at index "2" with the same URL is found
                // and skipped; after navigating to index "3", the same call appends a new page.
                if (!subscriptionFound) {
                    pages.add(new SubscribedPage(method, index, url));
                    subscriptionFound = true;
                }
            }
        }
        if (!subscriptionFound) {
            List<SubscribedPage> newSubscription = new ArrayList<>();
            newSubscription.add(new SubscribedPage(method, index, url));
            // The dispatcher and the PageSubscription receive the same list object, and
            // subscriptionGroup is overwritten each time an event gets its first subscriber.
            subscriptionGroup = new SubscriptionDispatcher(newSubscription, component);
            PageSubscription eventSubscription = new PageSubscription(event, subscriptionGroup, newSubscription);
            WebkitEvents.subscribeCallback(event, subscriptionGroup);
            subscriptions.add(eventSubscription);
        }

    }
}
