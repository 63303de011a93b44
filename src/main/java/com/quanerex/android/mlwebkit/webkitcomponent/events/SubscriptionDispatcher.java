/*
 * Forwards a page event to the subscribers of the page currently shown. Each call gets a Bundle
 * and reads the component's navigation history. For every subscription whose index and URL match
 * the current entry, the bundle's entries are enqueued as a script call of that subscription's
 * event method.
 */
package com.quanerex.android.mlwebkit.webkitcomponent.events;

import android.os.Bundle;

import com.quanerex.android.mlwebkit.webkitcomponent.WebViewComponent;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * Handler for a page subscription request
 */
public class SubscriptionDispatcher implements Function1 {

    public final List<SubscribedPage> subscriptions;

    public final WebViewComponent component;

    public SubscriptionDispatcher(final List<SubscribedPage> subscriptions, final WebViewComponent component) {
        this.subscriptions = subscriptions;
        this.component = component;
    }

    @Override
    public final Object invoke(final Object object) {
        // A non-Bundle argument fails here with ClassCastException.
        final Bundle bundle = (Bundle) object;
        final Map<String, String> params = component.getNavigationHistory().getHistoryInfo();
        // With empty history info there is no current entry, so no event is sent.
        if (!params.isEmpty()) {
            final String currentEntry = params.get("current_index");
            final String historyUrl = params.get("url");
            for (final SubscribedPage page : subscriptions) {
                // Both index and URL must match. A missing entry makes equals return false, and
                // several matching subscriptions are each dispatched.
                if (page.getIndex().equals(currentEntry) && page.getUrl().equals(historyUrl)) {
                    // A fresh map per match keeps the bundle's key order and is not shared between
                    // scripts.
                    final LinkedHashMap<String, Object> parameters = new LinkedHashMap<>();
                    for (String key : bundle.keySet()) {
                        parameters.put(key, bundle.get(key));
                    }
                    component.enqueueScript(page.getEventMethod(), parameters);
                }
            }
        }
        // Function1 requires a return value, and callers get null.
        return null;
    }
}
