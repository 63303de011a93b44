/*
 * Holds the string keys, identifiers and limits shared across the notifications code, grouped into
 * nested classes by area. None of it holds logic or state, and every value is a compile-time
 * constant, so callers match these exact strings and numbers. Among the code shown,
 * ResendNotificationManager stores its list under NOTIFICATIONS_RESEND and caps retries with
 * MAX_ACK_RETRIES_ATTEMPT. NotificationUtils reads payload fields such as actions, news_id and
 * notification_id through these keys and builds on the DEFAULT channel.
 */
package com.quanerex.android.notifications.misc;

public final class NotificationConstants {

    /**
     * Service names and flag keys, used as the literal strings they hold, so renaming a value
     * breaks anything stored or matched under the old one.
     */
    public static final String REGISTRATION_SERVICE = "REGISTRATION_SERVICE";
    public static final String ACK_RESEND_SERVICE = "ACK_RESEND_SERVICE";
    public static final String ACK_NOTIFICATIONS = "is_ack_notifications_enabled";
    public static final String IS_ACK_RESEND_ENABLED = "is_ack_resend_enabled";
    public static final String WORKMANAGER_ACTIVE = "is_workmanager_enabled";

    public static final String NOTIFICATION_CREATED_ERROR = "notification_created_error";
    public static final String DISCARD_REASON = "discard_reason";
    /**
     * An entry is kept for resending only while its retry count is below this value. With 2, it
     * survives counts 0 and 1 and is pruned at 2 by getNotificationsToResend.
     */
    public static final int MAX_ACK_RETRIES_ATTEMPT = 2;

    // Automatic dismiss notification intent parameter
    public static final String AUTO_DISMISS_SOURCE = "source";

    /**
     * Backend request identifiers, a proxy key and two base URL strings, kept together in one
     * nested group.
     */
    public static class API {
        // Backend operations for notifications
        public static final int GET_NOTIFICATIONS_REQUEST_ID = 1;
        public static final int READ_MARK_PUT_REQUEST_ID = 1;
        public static final String NOTIFICATIONS_PROXY_KEY = "NOTIFICATIONS_PROXY_KEY";
        public static final String FRONTEND_BASE_URL = "https://frontend.marketplace.example";
        public static final String MOBILE_BASE_URL = "https://mobile.marketplace.example";
    }

    /**
     * Keys for fields read from a notification payload Bundle. NotificationUtils looks up actions,
     * news_id and notification_id by these names, so each must equal the key the Bundle was filled
     * with.
     */
    public static final String NOTIFICATION_INSTANCE = "notification_instance";
    public static final String CAROUSEL_NOTIFICATION_INSTANCE = "carousel_notification_instance";
    public static final String NOTIFICATION_ACTION_INSTANCE = "notification_action_instance";
    public static final String NOTIFICATION_ID = "NOTIFICATION_ID";
    public static final String NOTIFICATION_ID_LOWER = "notification_id";
    public static final String NOTIFICATION_DEFAULT_GROUP_ID = "DEFAULT_IDENTIFIER";
    public static final String NOTIFICATION_GROUP_ID = "group_id";
    public static final String NOTIFICATION_TYPE = "notification_type";
    public static final String NOTIFICATION_SILENT = "silent";
    public static final String NOTIFICATION_NEWS_ID = "news_id";
    public static final String NOTIFICATION_DATE_CREATED = "date_created";
    public static final String NOTIFICATION_STYLE = "notification_style";
    public static final String NOTIFICATION_COUNTERS = "counter_type";
    /**
     * Preference key under which ResendNotificationManager stores its JSON list. Changing it
     * leaves entries saved under the old key unread.
     */
    public static final String NOTIFICATIONS_RESEND = "NOTIFICATIONS_RESEND";
    public static final String NOTIFICATIONS_DUPLICATED = "NOTIFICATIONS_DUPLICATED";

    public static final String NOTIFICATION_USER_ID = "user_id";
    public static final String NOTIFICATION_VALIDATION_KEY = "validation_key";
    public static final String NOTIFICATION_URL = "url";
    public static final String NOTIFICATION_ORDER_ID = "order_id";
    public static final String NOTIFICATION_PAGE_ID = "page_id";
    public static final String NOTIFICATION_TITLE = "title";
    public static final String NOTIFICATION_BIG_PICTURE = "big_picture";
    public static final String NOTIFICATION_TEXT = "text";
    public static final String NOTIFICATION_THUMBNAIL = "thumbnail";
    public static final String NOTIFICATION_ACTIONS = "actions";
    public static final String NOTIFICATION_AUTHENTICATED = "authenticated";
    public static final String NOTIFICATION_TRACK = "track";

    public static final String NOTIFICATION_BADGE = "badge";
    public static final String NOTIFICATION_CARDS_COUNT = "cards_count";
    public static final String NOTIFICATION_CAROUSEL_CARDS = "carousel_cards";
    public static final String DEVICE_REGISTRATION_PROCESSOR = "deviceRegistrationProcessor";
    public static final String DEVICE_REGISTRATION_PROCESSOR_HALF_DAY_TIME = "deviceRegistrationProcessorHalfDayTime";

    public static final String DEVICE_REGISTRATION_SERVICE_WORKER = "deviceRegistrationServiceWorker";
    public static final String DEVICE_REGISTRATION_SERVICE_WORKER_HALF_DAY_TIME = "deviceRegistrationServiceWorkerHalfDayTime";

    /**
     * Intent action names and extra keys grouped for registration. The action values are compared
     * as literal strings.
     */
    public static final class REGISTRATION {
        public static final String ACTION_REGISTER = "GCM_REGISTERED";
        public static final String ACTION_UNREGISTER = "UNREGISTER";

        public static final String INTENT_ACTION = "INTENT_ACTION";
        public static final String USER_ID_EXTRA = "USER_ID_EXTRA";
        public static final String ACCESS_TOKEN_EXTRA = "ACCESS_TOKEN_EXTRA";
        public static final String REGISTRATION_ID_EXTRA = "REGISTRATION_ID_EXTRA";
    }

    /**
     * String values naming notification kinds and outcomes, with nested groups for channels and
     * fixed ids.
     */
    public static final class NOTIFICATIONS {
        public static final String DEEP_LINKING_NOTIF = "deep_linking";
        public static final String CAROUSEL_NOTIF = "carousel";
        public static final String DISMISS = "dismiss";
        public static final String DISCARDED = "discarded";

        /**
         * Channel ids. NotificationUtils builds its foreground service notification on DEFAULT.
         * From Android O, a notification only shows on a channel that has been created under the
         * same id.
         */
        public static class CHANNELS {
            public static final String DEFAULT = "DEFAULT_CHANNEL";
            public static final String LOW_PRIORITY = "SILENT_CHANNEL";
            public static final String OTHER = "OTHER_CHANNEL";
        }

        public static class IDS {
            /**
             * Fixed id for the foreground service notification. Posting again with the same id
             * replaces the earlier notification instead of adding a second one.
             */
            public static final int FOREGROUND_SERVICE_NOTIFICATION_ID = 1323;
        }
    }

    /**
     * Action type values plus the key under which direct-reply input is read.
     */
    public static final class ACTIONS {
        public static final String POSTPONE_NOTIFICATION_ACTION = "postpone";
        public static final String NOTIFICATION_ACTION_TYPE = "type";
        public static final String DEEPLINKING_NOTIFICATION_ACTION = "deeplink";
        public static final String GOOGLEMAPS_LOCATION_ACTION = "directions";
        public static final String NOTIFICATION_ACTION_DIRECT_REPLY = "direct_reply_key";
    }

    public static final class INTENT {
        public static final String FROM_NOTIFICATION = "FROM_NOTIFICATION";
    }

    /**
     * Reason values grouped under validations. Each is a literal string, compared as it stands.
     */
    public static final class VALIDATIONS {
        public static final String NOTIFICATION_INVALID_USER = "invalid_user";
        public static final String NOTIFICATION_ANONYMOUS_PUSH = "invalid_anonymous_push";
        public static final String NOTIFICATION_INVALID_PAYLOAD = "invalid_payload";
        public static final String NOTIFICATION_SETTINGS_DISABLED = "settings_disabled";
    }

    public static final class MELIDATA {

        public static final String EVENT_TYPE = "event_type";
        public static final String NOTIFICATIONS_PATH = "/notification";
        public static final String AUTO_DISMISS_LOCATION = "dismiss_notification";
    }

    /**
     * The two values grouped for an authentication field.
     */
    public static final class AUTHENTICATION {
        public static final String NONE = "none";
        public static final String REQUIRED = "required";
    }

}
