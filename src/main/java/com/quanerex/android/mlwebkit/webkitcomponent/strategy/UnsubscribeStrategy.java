/*
 * Removes the current page's registration for an event method on a topic, and drops the whole
 * topic subscription once it has no pages left. After "topic" and "event_method" are checked to be
 * non-empty strings, the current history entry's "current_index" and "url" select which
 * SubscribedPage entries are removed from each matching PageSubscription. A failed check builds
 * the error reply from the shared errors map.
 */
package com.quanerex.android.mlwebkit.webkitcomponent.strategy;

import android.text.TextUtils;

import com.quanerex.android.mlwebkit.utils.events.WebkitEvents;
import com.quanerex.android.mlwebkit.webkitcomponent.EventSubscriptions;
import com.quanerex.android.mlwebkit.webkitcomponent.events.PageSubscription;
import com.quanerex.android.mlwebkit.webkitcomponent.events.SubscribedPage;
import com.quanerex.android.mlwebkit.webkitcomponent.interfaces.LandingStrategyLinker;
import com.quanerex.android.mlwebkit.webkitcomponent.interfaces.ResultCallback;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class UnsubscribeStrategy implements LandingStrategy {

    public String topic;
    public String eventMethod;
    /**
     * Kept across calls and never cleared, but every failure path writes only "info", so each
     * error reply carries just the latest message; non-map data stores a null message.
     */
    public final HashMap errors = new HashMap();

    @Override
    public final void handle(
        LandingStrategyLinker linker,
        Object data,
        ResultCallback callback
        ) {

        if (!(data instanceof Map<?, ?>)) {
            errors.put("info",
                       null);
        } else {
            if (!(((Map<?, ?>) data).get("topic") instanceof String) ||
                TextUtils.isEmpty((String) ((Map<?, ?>) data).get("topic"))) {
                errors.put("info", "The 'topic' value must be an non empty string.");
            } else if (!(((Map<?, ?>) data).get("event_method") instanceof String) ||
                TextUtils.isEmpty((String) ((Map<?, ?>) data).get("event_method"))) {
                errors.put("info",
                           "The 'event_method' value must be a non empty string.");
            } else {
                topic = String.valueOf(((Map<?, ?>) data).get("topic"));
                eventMethod = String.valueOf(((Map<?, ?>) data).get("event_method"));
                final EventSubscriptions state = linker.getWebViewState();
                final String currentTopic = topic;
                final String currentEventMethod = eventMethod;
                // An empty history map skips removal entirely, yet the request is still answered
                // with "Success".
                final HashMap currentItem = state.component.getNavigationHistory().getHistoryInfo();
                if (!currentItem.isEmpty()) {
                    final String index = (String) currentItem.get("current_index");
                    final String url = (String) currentItem.get("url");
                    final Iterator iterator = state.subscriptions.iterator();
                    while (iterator.hasNext()) {
                        final PageSubscription subscription = (PageSubscription) iterator.next();
                        if (subscription.topic.equals(currentTopic)) {
                            final List pages = subscription.pages;
                            final Iterator pageIterator = pages.iterator();
                            // drop the pages registered for the current history entry
                            while (pageIterator.hasNext()) {
                                final SubscribedPage page = (SubscribedPage) pageIterator.next();
                                // A page matches only when its index, url and event method all
                                // equal the request's. For example, with current index "2" and url
                                // u, the pages (2, u, onA) and (3, u, onA) under the topic lose
                                // only the first when event_method is onA, so the subscription
                                // stays.
                                if (page.getIndex().equals(index) && page.getUrl().equals(url)
                                    && (page.getEventMethod().equals(currentEventMethod) || currentEventMethod == null)) {
                                    pageIterator.remove();
                                }
                            }
                            // Removal goes through the iterators so the lists can shrink while
                            // being walked; the listener of the emptied subscription is saved on
                            // the state and then unsubscribed from the topic.
                            if (pages.isEmpty()) {
                                iterator.remove();
                                state.listener = subscription.listener;
                                WebkitEvents.unsubscribe(currentTopic, state.listener);
                            }
                        }
                    }
                }
                callback.onResult("Success", null);
                return;
            }
        }
        final Map<Object, Object> errorMap = new HashMap<>();
        errorMap.put("cause", "validation_error");
        errorMap.putAll(errors);
        callback.onResult(null, errorMap);
    }
}
