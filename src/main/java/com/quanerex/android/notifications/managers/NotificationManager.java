/*
 * Turns an incoming push Bundle into a displayed notification and holds the registries,
 * configuration and event bus that the other notification classes read. The static block fills the
 * static state first with a default Configuration: the type-to-class maps, the configuration, its
 * DataProvider and the sender ids. init(Application, Configuration) later extends that state,
 * creates the Android O channels and schedules acknowledgement resends. notify(Bundle) creates the
 * notification class reflectively from notification_type and posts lifecycle events on the shared
 * bus as it decides. It then builds the result through NotificationBuilder and hands it to the
 * system notification service. Instances hold only a context; all other state is static and
 * shared.
 */
package com.quanerex.android.notifications.managers;

import android.annotation.TargetApi;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.NotificationManagerCompat;
import android.text.TextUtils;
import android.util.Log;

import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.firebase.iid.FirebaseInstanceId;
import com.quanerex.android.authentication.MobileDeviceProfileSession;
import com.quanerex.android.commons.crashtracking.CrashTracker;
import com.quanerex.android.commons.crashtracking.TrackableException;
import com.quanerex.android.notifications.actions.AbstractNotificationAction;
import com.quanerex.android.notifications.actions.DeeplinkingAction;
import com.quanerex.android.notifications.actions.GoogleMapsLocationAction;
import com.quanerex.android.notifications.actions.PostponeAction;
import com.quanerex.android.notifications.devices.services.workmanager.AckResendWorker;
import com.quanerex.android.notifications.devices.utils.ServiceEnqueueManager;
import com.quanerex.android.notifications.event.NotificationEvent;
import com.quanerex.android.notifications.handlers.AckFeatureFlagCheckerHandler;
import com.quanerex.android.notifications.handlers.DevicesEventHandler;
import com.quanerex.android.notifications.handlers.NotificationReadMarkHandler;
import com.quanerex.android.notifications.misc.ManagersFactory;
import com.quanerex.android.notifications.misc.NotificationUtils;
import com.quanerex.android.notifications.services.AckNotificationService;
import com.quanerex.android.notifications.services.NotificationVibrationEnabled;
import com.quanerex.android.notifications.tracks.GenericMelidataTrack;
import com.quanerex.android.notifications.types.AbstractNotification;
import com.quanerex.android.notifications.types.DeepLinkingNotification;
import com.quanerex.android.notifications.types.DismissNotification;
import com.quanerex.notifications.R;

import de.greenrobot.event.EventBus;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

/**
 * Every instance obtained from with reads the same static maps and providers, so a type registered
 * through one configuration affects all later instances.
 */
@SuppressFBWarnings(value = {"FCCD_FIND_CLASS_CIRCULAR_DEPENDENCY", "MS_EXPOSE_REP", "EXS_EXCEPTION_SOFTENING_NO_CONSTRAINTS", "PRMC_POSSIBLY_REDUNDANT_METHOD_CALLS", "RCN_REDUNDANT_NULLCHECK_OF_NONNULL_VALUE", "PCOA_PARTIALLY_CONSTRUCTED_OBJECT_ACCESS"}, justification = "...")
public final class NotificationManager {

    public static final String ENABLE_NOTIFICATIONS = "ENABLE_NOTIFICATIONS";

    private static final String PACKAGE_NAME_ERROR = "Could not get package name: ";
    private static final String ADVERTISING_ID_ERROR = "Error retriving advertising_id";
    private static final String TAG = "MLNOTIFMGR";

    // Maps a notification_type string to the class created for it; each class needs a constructor
    // taking a Bundle, which newMeliNotificationInstance looks up reflectively. Entries are only
    // added or overwritten, never removed.
    private static final Map<String, Class<? extends AbstractNotification>> NOTIFICATIONS_MAP = new HashMap<>();
    // Same for action types, whose classes need a constructor taking a Map.
    private static final Map<String, Class<? extends AbstractNotificationAction>> ACTIONS_MAP = new HashMap<>();
    // The single bus on which this class posts every NotificationEvent and read-mark update.
    private static final EventBus NOTIFICATIONS_EVENT_BUS = new EventBus();

    private static AckNotificationService ackNotificationService;
    private static NotificationVibrationEnabled notificationVibrationEnabled;
    private static String[] senderIds;
    private final Context context;

    // Installed first by the static block with a default Configuration, then replaced by each
    // later init call.
    private static Configuration configurationProvider;
    private static DataProvider dataProvider;

    static {
        // "dismiss" is registered before the default Configuration is merged, so a configuration
        // that registers its own "dismiss" type overrides this one.
        NOTIFICATIONS_MAP.put("dismiss", DismissNotification.class);
        init(new Configuration());
        getNotificationsEventBus().a(new DevicesEventHandler());
    }

    /**
     * Builder
     */
    private NotificationManager(final Context context) {
        this.context = context;
    }

    /**
     * Creates a new notification manager bound to the given context.
     *
     * @param context The context to use while building the notification.
     * @return A new instance of NotificationManager.
     */
    public static NotificationManager with(final Context context) {
        // Each call makes a fresh instance holding only the given context; that context must be
        // able to return NOTIFICATION_SERVICE, since notify looks it up.
        return new NotificationManager(context);
    }

    /**
     * Infers the instance of notification using a registered class and the notification type. This
     * notification type must be a valid instance of {@link AbstractNotification}.
     *
     * @return An instance of {@link AbstractNotification} based on the registered notifications or
     * {@link DeepLinkingNotification} if the notificationType is null, empty or unknown.
     */
    @SuppressFBWarnings(value = "IMC_IMMATURE_CLASS_PRINTSTACKTRACE", justification = "...")
    public static AbstractNotification newMeliNotificationInstance(final Bundle actionBundle)
        throws InvocationTargetException, NoSuchMethodException, InstantiationException, IllegalAccessException {

        // Example: notification_type "dismiss" yields a DismissNotification, while a missing,
        // empty or unregistered type such as "promo" falls back to DeepLinkingNotification.
        // Reflection failures propagate to the caller.
        final String notifType = actionBundle.getString("notification_type");
        return !TextUtils.isEmpty(notifType) && NOTIFICATIONS_MAP.containsKey(notifType) ? NOTIFICATIONS_MAP.get(
            notifType).getDeclaredConstructor(Bundle.class).newInstance(actionBundle) : DeepLinkingNotification.class
            .getDeclaredConstructor(Bundle.class).newInstance(actionBundle);
    }

    @SuppressFBWarnings(value = {"LII_LIST_INDEXED_ITERATING", "IMC_IMMATURE_CLASS_PRINTSTACKTRACE"}, justification = "...")
    public static List<AbstractNotificationAction> newNotificationActionInstance(final Bundle actionsList)
        throws InvocationTargetException, NoSuchMethodException, InstantiationException, IllegalAccessException {

        // Actions are parsed out of the same push bundle; each parsed element is a map whose
        // "type" entry selects the class.
        final List<Map<String, Object>> elements =
            ManagersFactory.getNotificationUtils().parseActionListFromBundle(actionsList);
        final List<AbstractNotificationAction> actions = new ArrayList<>();

        for (int i = 0; i < elements.size(); i++) {
            final String type = (String) elements.get(i).get("type");
            // Elements with a missing, empty or unregistered type are skipped silently, so the
            // returned list may be empty but is a new list on each call.
            if (!TextUtils.isEmpty(type) && ACTIONS_MAP.containsKey(type)) {
                final Map<String, Object> actionMap = elements.get(i);
                actions.add(ACTIONS_MAP.get(type).getDeclaredConstructor(Map.class).newInstance(actionMap));
            }
        }
        return actions;
    }

    /**
     * Generates a new notification
     *
     * @param notification The notification to display
     */
    public void notify(final AbstractNotification notification) {
        // Uses the configuration's priority; when the builder rejects the notification nothing is
        // shown and, unlike notify(Bundle), no event is posted.
        final Notification notif = NotificationBuilder.with(context).build(notification,
            configurationProvider.getNotificationPriority());
        if (notif != null) {
            // The id hash doubles as the system notification id, so a later notification with the
            // same id replaces the one on screen.
            notify(notif, notification.getNotificationId().hashCode());
        }
    }

    private void notify(final Notification notification, final int id) {
        final android.app.NotificationManager um =
            (android.app.NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        um.notify(id, notification);
    }

    @TargetApi(Build.VERSION_CODES.O)
    public static void createNotificationChannels(final Context context) {
        // Creates the three channels that NotificationBuilder chooses between; on systems older
        // than O nothing happens.
        if (NotificationUtils.isAndroidOSystemVersionOrLater()) {
            createDefaultNotificationChannel(context);
            createOtherNotificationChannel(context);
            createLowPriorityNotificationChannel(context);
        }
    }

    private static void resendNotificationsAck(Context context) {
        // The acknowledgement service is created on first use and reused for later resends.
        if (null == ackNotificationService) {
            ackNotificationService = AckNotificationService.with(context);
        }
        ackNotificationService.resend();
    }

    @TargetApi(Build.VERSION_CODES.O)
    private static void createDefaultNotificationChannel(final Context context) {
        if (NotificationUtils.isAndroidOSystemVersionOrLater()) {
            final android.app.NotificationManager um =
                (android.app.NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            final NotificationChannel defaultChannel = new NotificationChannel("DEFAULT_CHANNEL",
                context.getString(R.string.notif_channel_default_name), android.app.NotificationManager.IMPORTANCE_HIGH);
            // High importance with badge, lights and vibration; the builder picks it for
            // notifications with vibration enabled.
            defaultChannel.setShowBadge(true);
            defaultChannel.enableLights(true);
            defaultChannel.enableVibration(true);
            um.createNotificationChannel(defaultChannel);
        }
    }

    @TargetApi(Build.VERSION_CODES.O)
    private static void createOtherNotificationChannel(final Context context) {
        if (NotificationUtils.isAndroidOSystemVersionOrLater()) {
            final android.app.NotificationManager um =
                (android.app.NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            final NotificationChannel otherChannel = new NotificationChannel("OTHER_CHANNEL",
                context.getString(R.string.notif_channel_other_name), android.app.NotificationManager.IMPORTANCE_HIGH);
            otherChannel.setShowBadge(true);
            // Same high importance as the default channel but without lights; its vibration
            // pattern is cleared when the flag read below is active.
            otherChannel.enableLights(false);
            otherChannel.enableVibration(true);

            final boolean disableVibration = getNotificationVibrationFlag();
            if (disableVibration) {
                otherChannel.setVibrationPattern(null);
            }
            um.createNotificationChannel(otherChannel);
        }
    }

    private static boolean getNotificationVibrationFlag() {
        // Uses the stored instance when present, otherwise asks a newly created
        // NotificationVibrationEnabled.
        return null == notificationVibrationEnabled
            ? new NotificationVibrationEnabled().isActive()
            : notificationVibrationEnabled.isActive();
    }

    @TargetApi(Build.VERSION_CODES.O)
    private static void createLowPriorityNotificationChannel(final Context c) {
        if (NotificationUtils.isAndroidOSystemVersionOrLater()) {
            final android.app.NotificationManager um =
                (android.app.NotificationManager) c.getSystemService(Context.NOTIFICATION_SERVICE);
            // Minimum importance without badge or vibration; the builder uses it for PRIORITY_LOW
            // and PRIORITY_MIN.
            final NotificationChannel silentChannel = new NotificationChannel("SILENT_CHANNEL",
                c.getString(R.string.notif_channel_low_priority_name), android.app.NotificationManager.IMPORTANCE_MIN);
            silentChannel.setShowBadge(false);
            silentChannel.enableVibration(false);
            um.createNotificationChannel(silentChannel);
        }
    }

    @SuppressFBWarnings(value = "NAB_NEEDLESS_BOOLEAN_CONSTANT_CONVERSION", justification = "not boolean needed")
    public void notify(final Bundle actionBundle) {
        final NotificationManagerCompat nmc = NotificationManagerCompat.a(context);

        try {
            // Reflection errors from here or from newNotificationActionInstance are caught by the
            // handler at the end instead of escaping.
            final AbstractNotification notification = newMeliNotificationInstance(actionBundle);
            if (null == notification) {
                CrashTracker.trackException(
                    new TrackableException("Error building notification should never happen", new Throwable()));
                postEvent(new NotificationEvent(NotificationEvent.NotificationEventType.DISCARD, null));
                return;
            }

            // ARRIVE is posted before any filtering, so each instantiated push gives ARRIVE
            // followed by at most one of DISCARD, AUTO_DISMISS or SHOWN. Silent pushes, and
            // dismiss pushes whose processing returns false, produce ARRIVE alone.
            postEvent(new NotificationEvent(NotificationEvent.NotificationEventType.ARRIVE, notification));

            // A false result from nmc.a() discards the notification with reason settings_disabled
            // before any payload checks run.
            if (!nmc.a()) {
                notification.addExtraTrack("discard_reason", "settings_disabled");
                postEvent(new NotificationEvent(NotificationEvent.NotificationEventType.DISCARD, notification));
                return;
            }

            if (!notification.shouldNotify(context)) {
                notification.addExtraTrack("discard_reason", "invalid_payload");
                postEvent(new NotificationEvent(NotificationEvent.NotificationEventType.DISCARD, notification));
                return;
            }

            // Dismiss pushes never display anything; they only process the dismissal and, when it
            // succeeds, post AUTO_DISMISS tagged with source dismiss_notification.
            if (notification instanceof DismissNotification) {
                if (((DismissNotification) notification).doProcessDismiss(context)) {
                    final Bundle extraBundle = new Bundle();
                    extraBundle.putString("source", "dismiss_notification");
                    notification.setExtraTrackingParameters(extraBundle);
                    getNotificationsEventBus().e(
                        new NotificationEvent(NotificationEvent.NotificationEventType.AUTO_DISMISS, notification));
                }
                return;
            }

            // Silent notifications stop here after ARRIVE, without DISCARD or SHOWN.
            if (notification.isSilent()) {
                return;
            }

            // Only actions that accept the current context are attached, each one passed to
            // setNotificationActions in bundle order.
            for (final AbstractNotificationAction action : newNotificationActionInstance(actionBundle)) {
                if (action.shouldCreateNotificationAction(context)) {
                    notification.setNotificationActions(action);
                }
            }

            final Notification notif = NotificationBuilder.with(context).build(notification,
                configurationProvider.getNotificationPriority());

            // A null result means one of the builder's checks failed, and the builder has already
            // recorded the discard reason on the notification.
            if (null == notif) {
                postEvent(new NotificationEvent(NotificationEvent.NotificationEventType.DISCARD, notification));
                return;
            }

            // SHOWN is posted before the system call, so a failure in notify below leaves SHOWN on
            // the bus, followed by the handler's tracking.
            postEvent(new NotificationEvent(NotificationEvent.NotificationEventType.SHOWN, notification));

            notify(notif, notification.getNotificationId().hashCode());
            final DismissNotificationManager dismissNotificationManager =
                DismissNotificationManager.with(context);
            dismissNotificationManager.saveNotification(notification);
        } catch (final Throwable e) {
            Log.e(TAG, "Error building android notification", e);
            CrashTracker.trackExceptionWithExtra("notification_type",
                actionBundle.getString("notification_type"),
                new TrackableException("Error building notification", e));
            GenericMelidataTrack.trackDiscartedNotification(e.getMessage(), context);
        }
    }

    /**
     * The bus through which we receive all the notification events.
     */
    public static EventBus getNotificationsEventBus() {
        return NOTIFICATIONS_EVENT_BUS;
    }

    private static void postEvent(final NotificationEvent event) {
        getNotificationsEventBus().e(event);
    }

    public static DataProvider getDataProvider() {
        return dataProvider;
    }

    public static Configuration getConfiguration() {
        return configurationProvider;
    }

    // Returns the stored array itself; it is null until init(Application, Configuration) has run.
    public static String[] getSenderIds() {
        return senderIds;
    }

    public static void init(final Application context, final Configuration configuration) {
        // The configuration is applied first so the maps and data provider are ready before
        // channels, processor and resend work start. Sender ids are read through the application
        // context.
        init(configuration);
        final Context appContext = context.getApplicationContext();
        senderIds = configuration.getSenderIds(appContext);
        NotificationReadMarkHandler.init();
        ServiceEnqueueManager.getInstance().enqueueProcessor(appContext);
        createNotificationChannels(appContext);
        initAckResendIfFlagEnabled(appContext);
    }

    // Schedules AckResendWorker only when the feature flag is on. The work is named
    // ACK_RESEND_SERVICE with ExistingWorkPolicy.REPLACE, so running init again replaces pending
    // work of that name rather than queuing a second.
    private static void initAckResendIfFlagEnabled(Context context) {
        boolean isAckResendEnabled = AckFeatureFlagCheckerHandler.isResendEnabled(context);
        if (isAckResendEnabled) {
            WorkManager.getInstance()
            .a(
                "ACK_RESEND_SERVICE",
                ExistingWorkPolicy.REPLACE,
                new OneTimeWorkRequest.Builder(AckResendWorker.class)
                .e()
            );
        }
    }

    public static void refreshTokenOnServer(final Context context) {
        final String token = FirebaseInstanceId.getInstance().d();
        // A null or empty token is not sent; otherwise it is queued under GCM_REGISTERED with no
        // extra data.
        if (!TextUtils.isEmpty(token)) {
            ServiceEnqueueManager.getInstance().enqueueService(context, token, "GCM_REGISTERED",
                null);
        }
    }

    // putAll merges rather than clears, so types from an earlier configuration stay unless a later
    // one reuses the key; the data provider always comes from the new configuration.
    private static void init(final Configuration configurationProvider) {
        NotificationManager.configurationProvider = configurationProvider;
        NotificationManager.NOTIFICATIONS_MAP.putAll(configurationProvider.getNotifications());
        NotificationManager.ACTIONS_MAP.putAll(configurationProvider.getActions());
        dataProvider = NotificationManager.configurationProvider.getDataProvider();
    }

    public static void putNotificationReadMark(final String token, final Context context) {
        // Runs NotificationReadMarkHandler.init, then posts an update pairing the token with the
        // device's SecureRandomId value on the shared bus.
        NotificationReadMarkHandler.init();
        final NotificationReadMarkHandler.NotificationReadMarkUpdate notificationReadMark =
            new NotificationReadMarkHandler.NotificationReadMarkUpdate(token,
                MobileDeviceProfileSession.SecureRandomId.getValue(context));
        getNotificationsEventBus().e(notificationReadMark);
    }

    /**
     * Registers the notification and action types and provides the settings used to build the
     * notifications. Extend it to customize them.
     */
    public static class Configuration {

        /**
         * init copies these registrations into the static maps at the moment it runs, so types
         * added afterwards do not reach those maps.
         */
        private final Map<String, Class<? extends AbstractNotification>> notifications = new HashMap<>();
        private final Map<String, Class<? extends AbstractNotificationAction>> actions = new HashMap<>();

        /**
         * A subclass constructor calling super gets these defaults first and can then add types or
         * replace them under the same keys.
         */
        public Configuration() {
            addNotificationAction("directions", GoogleMapsLocationAction.class);
            addNotificationAction("deeplink", DeeplinkingAction.class);
            addNotificationAction("postpone", PostponeAction.class);
            addNotification("deep_linking", DeepLinkingNotification.class);
        }

        /**
         * Returns the resource id as given by {@link R.array#notif_sender_id}. Override
         * this method to get the senderIDs from another source.
         */
        public String[] getSenderIds(final Context context) {
            return context.getResources().getStringArray(R.array.notif_sender_id);
        }

        public String getClientId(final Context context) {
            return context.getResources().getString(R.string.notif_client_id);
        }

        public String getClientSecret(final Context context) {
            return context.getResources().getString(R.string.notif_client_secret);
        }

        public Uri getLoginUri() {
            return Uri.parse("meli://login");
        }

        /**
         * Returns an instance of {@link DataProvider} that should provide you with required
         * notification data such as siteId, advertisingId, appVersion, language, etc.
         */
        public DataProvider getDataProvider() {
            return new DataProvider();
        }

        /**
         * Register a New Notification
         */
        public void addNotification(final String notificationType,
            final Class<? extends AbstractNotification> clazz) {
            notifications.put(notificationType, clazz);
        }

        /**
         * Register a New action
         */
        public void addNotificationAction(final String actionType,
            final Class <? extends AbstractNotificationAction> clazz) {
            actions.put(actionType, clazz);
        }

        Map<String, Class<? extends AbstractNotification>> getNotifications() {
            return notifications;
        }

        Map<String, Class<? extends AbstractNotificationAction>> getActions() {
            return actions;
        }

        @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
        public int getNotificationPriority() {
            // Maximum priority by default, which sends notifications to DEFAULT_CHANNEL or
            // OTHER_CHANNEL rather than SILENT_CHANNEL.
            return Notification.PRIORITY_MAX;
        }

        /**
         * Override this method in case you want to used anonymous push.
         */
        public boolean supportAnonymousPush(final Context c) {
            // With false, a notification without a user id is shown only when getAuthenticated
            // returns "none".
            return false;
        }
    }

    public static class DataProvider {

        public static final String SITE_ID = "site_id";
        public static final String APP_VERSION = "app_version";
        public static final String LANG = "lang";
        public static final String OS_VERSION = "os_version";
        public static final String PLATFORM = "platform";
        public static final String VERSION_CODE = "version_code";
        public static final String ADVERTISING_ID = "advertising_id";
        public static final String UTC_OFFSET_KEY = "utc_offset";

        public String getVersionName(final Context context) {
            try {
                // Reads the installed package's info; a missing package is rethrown as an
                // unchecked RuntimeException carrying the original exception's text.
                final PackageInfo manager =
                    context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                return manager.versionName;
            } catch (final PackageManager.NameNotFoundException e) {
                throw new RuntimeException(PACKAGE_NAME_ERROR + e);
            }
        }

        public int getVersionCode(final Context context) {
            try {

                final PackageInfo manager =
                    context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                return manager.versionCode;
            } catch (final PackageManager.NameNotFoundException e) {
                throw new RuntimeException(PACKAGE_NAME_ERROR + e);
            }
        }

        /**
         * By default this method tries to get the advertisingId of the device.
         */
        public String getAdvertisingId(final Context context) {
            // A one-element array lets the anonymous thread hand its result back to this method.
            final String[] adId = {null};

            try {
                // The lookup runs on its own thread while this thread waits on the latch, so the
                // method still blocks until the lookup ends. It returns null when the lookup
                // throws or the wait is interrupted.
                final CountDownLatch latch = new CountDownLatch(1);
                new Thread() {

                    @Override
                    public void run() {
                        try {
                            final AdvertisingIdClient.Info adInfo =
                                AdvertisingIdClient.getAdvertisingIdInfo(context);
                            adId[0] = adInfo.getId();
                        } catch (IOException | GooglePlayServicesNotAvailableException | GooglePlayServicesRepairableException e) {
                            CrashTracker.trackException(new TrackableException(ADVERTISING_ID_ERROR, e));
                        } finally {
                            // Always release the waiting caller, also when the lookup fails
                            latch.countDown();
                        }
                    }
                }.start();
                latch.await();
            } catch (final InterruptedException ignored) {
            }
            return adId[0];
        }

        /**
         * Override this method and fill the language.
         */
        public String getLang(final Context c) {
            // Returns the default locale's language code, such as "en".
            return Locale.getDefault().getLanguage();
        }

        /**
         * Override this method and fill the site id of the device.
         */
        public String getSiteId(final Context c) {
            // Callers receive null unless a subclass supplies a site id.
            return null;
        }
    }
}
