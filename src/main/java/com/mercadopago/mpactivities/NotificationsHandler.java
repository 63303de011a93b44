/*
 * Turns notification events into side effects and tracking, after init has registered one instance
 * with the notifications event bus. onEventAsync switches on the event type: ARRIVE re-posts the
 * event, refreshes the balance and tracks arrivals that are not silent; OPEN tracks, clears the
 * tray and stores a read mark; the remaining handled types only track. Tracking merges the
 * notification's JSON track data, the event fields and its extra Bundle into one map, moves the
 * "type" entry into the path /notification/<type> and sends it through Melidata; open events also
 * go to GATracker. The static context set by init or setContext is shared by all of these calls.
 */
package com.mercadopago.mpactivities;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import logger.core.AppLogger;

import com.google.gson.reflect.TypeToken;
import com.quanerex.android.analytics.GATracker;
import com.quanerex.android.authentication.AuthSession;
import com.quanerex.android.commons.crashtracking.CrashTracker;
import com.quanerex.android.commons.crashtracking.TrackableException;
import com.quanerex.android.melidata.TrackBuilder;
import com.quanerex.android.melidata.Tracker;
import com.quanerex.android.notifications.event.NotificationEvent;
import com.quanerex.android.notifications.managers.NotificationManager;
import com.quanerex.android.notifications.types.AbstractNotification;
import com.mercadopago.balance.core.BalanceLauncher;
import com.mercadopago.mpactivities.util.MPNotifications;
import com.mercadopago.sdk.EventDispatcher;
import com.mercadopago.sdk.utils.JsonMapper;
import com.mercadopago.sdk.utils.StringUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class NotificationsHandler {

    /**
     * Set only by init; until then getInstance throws IllegalStateException.
     */
    private static boolean isStarted;

    /**
     * Static context used by the balance refresh, tray reset, read marks and GA tracking; init and
     * setContext replace it.
     */
    private static Context mContext;

    private static NotificationsHandler instance;

    public static synchronized NotificationsHandler getInstance() {
        if (isStarted) {
            return instance;
        } else {
            throw new IllegalStateException("init method was never called");
        }
    }

    /**
     * Creates a fresh instance and stores the context on every call, and sets isStarted last, so
     * getInstance only succeeds once registration has been done.
     */
    public static void init(Context context) {
        instance = new NotificationsHandler();
        mContext = context;
        if (!NotificationManager.getNotificationsEventBus().isRegistered(instance)) {
            NotificationManager.getNotificationsEventBus().register(instance);
        }
        isStarted = true;
    }

    /**
     * Replaces the shared static context for all later events and returns the stored singleton,
     * not necessarily this object.
     */
    public NotificationsHandler setContext(Context context) {
        mContext = context;
        return instance;
    }

    public void onEventAsync(NotificationEvent event) {
        try {
            // Dereferences the notification before the switch, so a null notification throws here
            // and ends in the catch below; the id is only used by OPEN to decide whether to store
            // a read mark.
            final String newsId = event.getCreatedNotification().getNotificationId();
            switch (event.getEventType()) {
            case ARRIVE:
                // Re-posts the same event on EventDispatcher before any tracking.
                EventDispatcher.getInstance().post(event);

                try {
                    Field field = event.getCreatedNotification().getClass().getDeclaredField("thumbnailId");
                    field.setAccessible(true);
                } catch (Exception e) {
                    // A missing thumbnailId field is only logged, and ARRIVE handling continues.
                    AppLogger.warn(e, "Error getting thumbnail");
                }

                // The balance is refreshed for every arrival, silent or not; only the tracking
                // below is skipped for silent ones.
                BalanceLauncher.refreshBalance(mContext);

                if (!event.getCreatedNotification().isSilent()) {
                    trackPushNotificationEvent(TRACK.EVENTS.ARRIVED, event.getCreatedNotification().getNotificationTrack(), event.getCreatedNotification().getExtraTrackingParameters());
                }
                break;
            case OPEN:
                trackPushNotificationEvent(TRACK.EVENTS.OPEN,  event.getCreatedNotification().getNotificationTrack(), event.getCreatedNotification().getExtraTrackingParameters());
                // Every open clears the tray notifications through MPNotifications.
                resetTrayNotifications();

                // The check uses the notification id read above, while the read mark is stored
                // under getNewsId.
                if (StringUtils.isNotEmpty(newsId)) {
                    NotificationManager.putNotificationReadMark(event.getCreatedNotification().getNewsId(), mContext);
                }
                break;
            case SHOWN:
                trackPushNotificationEvent(TRACK.EVENTS.SHOWN,  event.getCreatedNotification().getNotificationTrack(), event.getCreatedNotification().getExtraTrackingParameters());
                break;
            case DISMISS:
                trackPushNotificationEvent(TRACK.EVENTS.DISMISS, event.getCreatedNotification().getNotificationTrack(), event.getCreatedNotification().getExtraTrackingParameters());
                break;
            case DISCARD:
                final AbstractNotification notification = event.getCreatedNotification();
                trackPushNotificationEvent(TRACK.EVENTS.DISCARDED,
                        notification != null ? notification.getNotificationTrack() : null, notification != null ? notification.getExtraTrackingParameters() : null);
                break;
            case AUTO_DISMISS:
                trackPushNotificationEvent(TRACK.EVENTS.AUTO_DISMISS, event.getCreatedNotification().getNotificationTrack(), event.getCreatedNotification().getExtraTrackingParameters());
                break;
            case OPEN_ACTION:
                // Tracked as an open event with the action id as action_type, so it also reaches
                // GATracker.
                trackPushNotificationEvent(TRACK.EVENTS.OPEN,  event.getCreatedNotification().getNotificationTrack(), event.getCreatedNotification().getExtraTrackingParameters(),
                        event.getAction().getActionId());
                break;
            default:
                break;
            }
        } catch (Exception ex) {
            // Any exception from the handling above is logged and not rethrown.
            AppLogger.error(ex, "Error: handling notifications!");
        }
    }

    public void resetTrayNotifications() {
        MPNotifications.clearTrayNotifications(mContext, "");
    }

    /*
    DATA TRACK
     */

    private static void trackPushNotificationEvent(final String event, final String typeMelidata, final Bundle typeGA) {
        // Passes no action type, so action_type is left out of the data.
        trackNotification(TRACK.NOTIFICATIONS_PATH, event, null, TRACK.DATA.CONTEXT_NOTIFICATION_TRAY, typeMelidata, typeGA);
    }

    private static void trackPushNotificationEvent(final String event, final String typeMelidata, final Bundle typeGA, final String trackingSection) {
        trackNotification(TRACK.NOTIFICATIONS_PATH, event, trackingSection, TRACK.DATA.CONTEXT_NOTIFICATION_TRAY, typeMelidata, typeGA);
    }

    /**
     * jsonExtraData is the notification's JSON track string and addExtraData its extra Bundle; for
     * example, track JSON {"melidata":{"type":"payment"}} with event open gives path
     * /notification/payment and the data event_type=open, context=notification.
     */
    private static void trackNotification(final String path, final String event, final String trackingSection, final String context, final String jsonExtraData, final Bundle addExtraData) {
        try {
            final Map<String, String> content = createMelidataData(event, trackingSection, context, jsonExtraData);
            if (!content.keySet().isEmpty()) {
                if (addExtraData != null) {
                    // A source key holding null or empty text is removed from the caller's Bundle
                    // itself, so it is not sent now or on later events.
                    boolean isSourceNullOrEmpty = addExtraData.containsKey("source") && TextUtils.isEmpty(addExtraData.getString("source"));
                    if (isSourceNullOrEmpty) {
                        addExtraData.remove("source");
                    }
                    for (String key : addExtraData.keySet()) {
                        // Bundle values overwrite same-named keys from the JSON and the event
                        // fields; a null value throws here, and the event goes to the crash
                        // tracker instead of being tracked.
                        content.put(key, addExtraData.get(key).toString());
                    }
                }
                // type is taken out of the data and becomes the last path segment; if it is null,
                // the path ends in "/null".
                String type = content.get(TRACK.TYPE);
                if (!TextUtils.isEmpty(type)) {
                    content.remove(TRACK.TYPE);
                }
                // Also drops the key when its value was empty, so type never travels as data.
                if (content.containsKey(TRACK.TYPE)) {
                    content.remove(TRACK.TYPE);
                }
                // No label is passed, so the only label handling in trackEventMelidata is the
                // removal of track_new_label.
                trackEventMelidata(path, type, null, content);
                if (event.equals(TRACK.EVENTS.OPEN)) {
                    // GATracker gets the type upper-cased: type payment gives the path
                    // /NOTIFICATION/PAYMENT/.
                    trackEventAnalytics(path, StringUtils.isNotEmpty(type) ? type.toUpperCase() : type, null);
                }
            }
        } catch (Exception e) {
            // Tracking failures are reported to CrashTracker and never propagate to onEventAsync.
            CrashTracker.trackException(new TrackableException("Failed while trying to track an event type: " + event, e));
        }
    }

    /**
     * Starts from the JSON entries, then writes event_type, action_type when it is not empty, and
     * context, so these fields replace same-named JSON keys.
     */
    private static Map<String, String> createMelidataData(final String eventType, final String actionType, final String eventContext, final String jsonExtraData) {
        final Map<String, String> map = extractPramsFromJson(jsonExtraData);
        map.put(TRACK.EVENT_TYPE, eventType);
        if (!TextUtils.isEmpty(actionType)) {
            map.put(TRACK.ACTION_TYPE, actionType);
        }
        map.put(TRACK.DATA.CONTEXT, eventContext);
        return map;
    }

    private static Map<String, String> extractPramsFromJson(final String jsonExtraData) {
        final Map<String, String> map = new HashMap<>();
        // Null or empty input yields an empty map that callers can still add to.
        if (StringUtils.isEmpty(jsonExtraData)) {
            return map;
        } else {
            try {
                final Type type = new TypeToken<HashMap<String, HashMap<String, String>>>() {
                }.getType();
                // Expects an object whose values are string maps; JSON of another shape makes
                // fromJson throw, and the catch then returns the map still empty.
                final HashMap<String, HashMap<String, String>> jsonMap = (HashMap<String, HashMap<String, String>>) JsonMapper.getInstance().fromJson(jsonExtraData, type);
                // Only the object under the melidata key is copied, and other top-level keys are
                // ignored.
                if (jsonMap == null || jsonMap.get(TRACK.TRACK) == null) {
                    return map;
                }
                for (Map.Entry<String, String> data : jsonMap.get(TRACK.TRACK).entrySet()) {
                    map.put(data.getKey(), data.getValue());
                }
            } catch (Exception e) {
                CrashTracker.trackException(new TrackableException("Failed while trying to add JSON data to track", e));
            }
            return map;
        }
    }

    /**
     * data is modified in place and then attached to the track builder.
     */
    private static void trackEventMelidata(final String path, final String section, final String label, final Map<String, ?> data) {
        final String url = buildPath(path, section);
        final TrackBuilder track = Tracker.track(url);

        // if track_new_label is "true", the label is sent under the new key, else under the old one
        boolean flag_new_label = Boolean.parseBoolean(String.valueOf(data.get(TRACK.TRACK_WITH_NEW_LABEL)));
        // A missing flag becomes the string "null" and parses as false, while "true" in any letter
        // case selects the new key.
        if (StringUtils.isNotEmpty(label)) {
            if (flag_new_label) {
                track.withData(TRACK.NEW_LABEL, label);
            } else {
                track.withData(TRACK.LABEL, label);
            }
        }
        // Removed whether or not a label was sent, so the flag is never forwarded as data.
        data.remove(TRACK.TRACK_WITH_NEW_LABEL);

        // if is not empty add the extra data to track
        if (!data.isEmpty()) {
            track.withData(data);
        }
        track.withApplicationContext(TRACK.mLastContext);
        AppLogger.debug("PATH: " + url);
        // Logs the entries after they were handed to the builder, just before send.
        for (Map.Entry<String, ?> entry : data.entrySet()) {
            AppLogger.debug("EXTRA PARAM: " + entry.getKey() + ": " + entry.getValue());
        }
        track.send();
    }

    private static void trackEventAnalytics(final String path, final String section, final String label) {
        String sAction = buildPath(path, section);
        // Passes the section and the upper-cased path with a trailing slash, along with the site
        // and user ids from AuthSession.
        GATracker.trackEvent(AuthSession.getSiteId(), section, convertToGaPath(sAction), label, AuthSession.getUserId(), null, mContext);
    }

    private static String buildPath(final String path1, final String path2) {
        // Joins the parts with leading slashes: notification and payment give
        // /notification/payment.
        return "/" + path1 + "/" + path2;
    }

    private static String convertToGaPath(final String path) {
        return path.toUpperCase() + "/";
    }

    /*
    TRACK CONSTANTS
     */

    private static final class TRACK {
        /**
         * NEW_LABEL is "label" and LABEL is "_label"; the track_new_label flag decides which key
         * carries a label.
         */
        private static final String NEW_LABEL = "label";
        private static final String LABEL = "_label";
        private static final String ACTION_TYPE = "action_type";
        private static final String EVENT_TYPE = "event_type";
        private static final String NOTIFICATIONS_PATH = "notification";

        private static final String TRACK_WITH_NEW_LABEL = "track_new_label";

        /**
         * Mutable static, sent as the application context on every Melidata track.
         */
        private static String mLastContext = "";

        private static final String TYPE = "type";
        /**
         * Top-level JSON key whose nested object supplies the tracked fields.
         */
        private static final String TRACK = "melidata";

        private static final class DATA {
            private static final String CONTEXT = "context";
            private static final String CONTEXT_NOTIFICATION_TRAY = "notification";
        }

        private static final class EVENTS {
            private static final String OPEN = "open";
            private static final String SHOWN = "shown";
            private static final String DISMISS = "dismiss";
            private static final String DISCARDED = "discarded";
            private static final String AUTO_DISMISS = "auto_dismiss";
            private static final String ARRIVED = "arrived";
        }
    }
}
