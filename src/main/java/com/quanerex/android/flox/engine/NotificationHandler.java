/*
 * Keeps one subscription per notification name, each pairing an optional brick id with events to
 * run, and consumes sticky notifications held by a dispatcher. Callers register names with
 * subscribe, and post merges new notifications into the dispatcher's sticky map. Later,
 * handleEvent walks that map, keeps entries that pass isSubscribed and whose brick lies under the
 * current container brick, removes them and runs their events on the Flox. Subscriptions are keyed
 * by name alone, so a second subscribe for the same name replaces the first.
 */
package com.quanerex.android.flox.engine;

import android.os.Bundle;


import com.quanerex.android.app_monitoring.core.AppMonitoring;
import com.quanerex.android.data_dispatcher.core.EventListener2;
import com.quanerex.android.flox.engine.dispatcher.FloxDispatcher;
import com.quanerex.android.flox.engine.dispatcher.MeliDataDispatcher;
import com.quanerex.android.flox.engine.flox_models.FloxBrick;
import com.quanerex.android.flox.engine.flox_models.FloxEvent;
import com.quanerex.android.flox.utils.BrickTreeUtils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class NotificationHandler implements Serializable {

    private static final long serialVersionUID = 1932481686058565769L;

    private final FloxDispatcher floxDispatcher;

    /**
     * Maps a notification name to its single subscription; a null brickId in the value means the
     * subscription is not tied to any container brick.
     */
    private final Map<String, Notification> subscriptions;

    public NotificationHandler() {
        this.subscriptions = new HashMap<>();
        // The no-argument constructor always uses a MeliDataDispatcher.
        this.floxDispatcher = new MeliDataDispatcher();
    }

    public NotificationHandler(final FloxDispatcher floxDispatcher) {
        this.subscriptions = new HashMap<>();
        this.floxDispatcher = floxDispatcher;
    }

    /**
     * Exact, case-sensitive match against eight fixed names; a null name throws
     * NullPointerException because equals is called on it.
     */
    public static boolean isLifecycleEvent(final String notificationName) {
        return notificationName.equals("on_create") ||
            notificationName.equals("on_start") ||
            notificationName.equals("on_resume") ||
            notificationName.equals("on_pause") ||
            notificationName.equals("on_stop") ||
            notificationName.equals("on_destroy") ||
            notificationName.equals("on_restart") ||
            notificationName.equals("on_back_pressed");
    }

    public Map<String, Object> getNotificationsMap() {
        return floxDispatcher.getNotificationsMap();
    }

    /**
     * Does nothing for a null or empty map; consumed entries are removed from the caller's map
     * itself.
     */
    public void handleEvent(
        final Flox flox, final String currentBrickId, final Map<String, Object> stickyNotification
    ) {
        if (stickyNotification != null && !stickyNotification.isEmpty()) {
            // Iterate over a copy so consumed notifications can be removed from the original map
            final Map<String, Object> notifications = new HashMap<>(stickyNotification);
            for (final Map.Entry<String, Object> notificationEntry : notifications.entrySet()) {
                final String notificationName = notificationEntry.getKey();
                if (isSubscribed(notificationEntry)) {
                    // Returning here ends the whole pass, so later entries are skipped and the
                    // final emptiness check never runs.
                    if (flox == null) {
                        final Map<String, String> errorMap =
                            kotlin.collections.MapsKt.mutableMapOf(kotlin.TuplesKt.to("NotificationName", notificationName));
                        AppMonitoring.logs.e("Cannot get FloxInstance. Flox is null", errorMap);
                        return;
                    }
                    final FloxBrick contentBrick = flox.getBrick(currentBrickId);
                    final Notification notification = subscriptions.get(notificationName);

                    if (notification != null) {
                        boolean isNotificationDispatchable = false;
                        final String notificationBrickId = notification.brickId;
                        // A subscription with a brick id fires only if that brick is in the
                        // subtree of the current container brick.
                        if (notificationBrickId != null) {
                            boolean isNotificationForContainerBrick = false;
                            if (contentBrick != null) {
                                isNotificationForContainerBrick =
                                    BrickTreeUtils.containsBrick(contentBrick, notificationBrickId);
                            } else {
                                // With no container brick the entry is logged and left in the
                                // sticky map for a later pass.
                                String floxId = flox.getId();
                                final Map<String, String> errorMap = kotlin.collections.MapsKt.mutableMapOf(
                                    kotlin.TuplesKt.to("FloxId", floxId), kotlin.TuplesKt.to("NotificationName", notificationName));
                                errorMap.put("CurrentBrickId", currentBrickId);
                                AppMonitoring.logs.e(
                                    "Trying to consume notification but current container brick is null.", errorMap);
                            }

                            if (isNotificationForContainerBrick) {
                                isNotificationDispatchable = true;
                            }
                        } else {
                            // With no brick id the notification fires whatever the current
                            // container is.
                            isNotificationDispatchable = true;
                        }

                        if (isNotificationDispatchable) {
                            // Removing before running the events consumes the entry once, even if
                            // the events post more notifications.
                            stickyNotification.remove(notificationName);

                            // The context carries only this one name and value, not the other
                            // pending notifications.
                            final Map<String, Object> notificationDataMap = new HashMap<>();
                            notificationDataMap.put(notificationEntry.getKey(), notificationEntry.getValue());
                            final NotificationContext notificationContext = new NotificationContext(notificationDataMap);
                            flox.performEventsWithNotificationContext((List) notification.events, notificationContext);
                        }
                    }
                }
            }
            // The map is handed back to removeSticky only when every entry was consumed; a partly
            // consumed map stays with the dispatcher.
            if (stickyNotification.isEmpty()) {
                floxDispatcher.removeSticky(stickyNotification);
            }
        }
    }

    /**
     * Non-lifecycle names match on the key alone. Lifecycle names also need a subscribed brick id
     * equal to the value's lifecycle_notification_brick_id; e.g. an on_resume subscription for b1
     * matches a value holding b1 but not b2 or no id. A lifecycle value that is not a Map throws
     * ClassCastException.
     */
    public boolean isSubscribed(final Map.Entry<String, Object> notificationEntry) {
        final String notificationName = notificationEntry.getKey();
        if (subscriptions.containsKey(notificationName)) {
            final String notificationBrickId = subscriptions.get(notificationName).brickId;
            boolean isLifecycleNotification = isLifecycleEvent(notificationName);

            if (isLifecycleNotification) {
                if (notificationBrickId != null) {
                    Object receiveNotificationId =
                        ((Map) notificationEntry.getValue()).get("lifecycle_notification_brick_id");
                    return receiveNotificationId != null && (notificationBrickId.equals(receiveNotificationId));
                } else {
                    return false;
                }
            } else {
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * The message is the fixed prefix followed by the given text; brickId and isRegistered go into
     * the log attributes.
     */
    public void logError(String errorMessage, String brickId, boolean isRegistered) {
        final String error = "FloxBehaviour already registered. FloxId: " + errorMessage;
        final Map<String, String> errorMap = kotlin.collections.MapsKt.mutableMapOf(kotlin.TuplesKt.to("ContentBrickId", brickId));
        errorMap.put("IsRegistered", String.valueOf(isRegistered));
        AppMonitoring.logs.e(error, errorMap);
    }

    /**
     * New entries overwrite pending ones with the same name, and the merged map is posted back
     * with an empty Bundle.
     */
    public void post(final Map<String, Object> notifications) {
        final Map<String, Object> stickyNotifications = floxDispatcher.getNotificationsMap();
        stickyNotifications.putAll(notifications);
        floxDispatcher.postSticky(stickyNotifications, new Bundle());
    }

    public void registerInDispatcher(final EventListener2 listener) {
        floxDispatcher.register(listener);
    }

    /**
     * Any earlier subscription for the same name is replaced, whatever its brick id.
     */
    public void subscribe(final String brickId, final String notificationName, final List<FloxEvent> events) {
        final Notification notification = new Notification(brickId, events);
        subscriptions.put(notificationName, notification);
    }

    /**
     * For a blank containerId and a lifecycle name, the flox brick id is used. For example, ("b1",
     * "", "on_start") subscribes b1, while ("b1", "", "custom") subscribes the empty string, which
     * then matches no brick in handleEvent.
     */
    @Deprecated
    public void subscribe(
        final String floxBrickId, final String containerId, final String notificationName, final List<FloxEvent> events
    ) {
        final String notificationBrickId;
        if (org.apache.commons.lang3.StringUtils.isBlank(containerId) && isLifecycleEvent(notificationName)) {
            notificationBrickId = floxBrickId;
        } else {
            notificationBrickId = containerId;
        }
        subscribe(notificationBrickId, notificationName, events);
    }

    public void unRegisterInDispatcher(final EventListener2 listener) {
        floxDispatcher.unregister(listener);
    }

    /**
     * The subscription is removed only when the brick ids match, with two nulls counting as a
     * match; otherwise it stays.
     */
    public void unsubscribe(final String brickId, final String notificationName) {
        final Notification notification = subscriptions.get(notificationName);
        if (notification != null) {
            if ((brickId == null && notification.brickId == null) ||
                (brickId != null && brickId.equals(notification.brickId))) {
                subscriptions.remove(notificationName);
            }
        }
    }

    /**
     * Inner class, so each instance also holds a reference to the enclosing handler.
     */
    public class Notification implements Serializable {

        private static final long serialVersionUID = 1932483928558565769L;

        final String brickId;
        final List<FloxEvent> events;

        public Notification(final String brickId, final List<FloxEvent> events) {
            this.brickId = brickId;
            this.events = events;
        }
    }
}
