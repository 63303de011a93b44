/*
 * Turns an AbstractNotification into a platform Notification, or returns null after recording a
 * discard reason on it. build runs three checks in a fixed order: non-empty text and title, a
 * matching logged-in user, and whether an anonymous push is allowed. It then reads text, title,
 * style, thumbnail and colour, wires two broadcast PendingIntents for tap and dismissal, and picks
 * an Android O channel. Last, it applies the optional style, lights, sound, large icon, actions
 * and custom view. An instance holds only the context given to with, so nothing carries over
 * between builds.
 */
package com.quanerex.android.notifications.managers;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;

import com.quanerex.android.authentication.AuthSession;
import com.quanerex.android.notifications.actions.AbstractNotificationAction;
import com.quanerex.android.notifications.broadcastreceivers.DismissBroadcastReceiver;
import com.quanerex.android.notifications.broadcastreceivers.NotificationContentBroadcastReceiver;
import com.quanerex.android.notifications.misc.NotificationUtils;
import com.quanerex.android.notifications.misc.RoundedTransformation;
import com.quanerex.android.notifications.types.AbstractNotification;
import com.quanerex.notifications.R;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

@SuppressFBWarnings(value = {"PRMC_POSSIBLY_REDUNDANT_METHOD_CALLS", "FCCD_FIND_CLASS_CIRCULAR_DEPENDENCY"}, justification = "...")
public final class NotificationBuilder {

    // Drawable name looked up in the app's own package; when no drawable has this name,
    // getIdentifier yields 0.
    private static final String NOTIF_ICON = "notif_notification_icon";
    // The lights are on for 1000 ms and off for 5000 ms, both passed straight to setLights.
    private static final int LIGTH_ONMS_CONSTANT = 1000;
    private static final int LIGTH_OFFMS_CONSTANT = 5000;
    private final Context context;

    /**
     * Builder
     */
    private NotificationBuilder(final Context context) {
        this.context = context;
    }

    /**
     * Creates a new notification builder bound to the given context.
     *
     * @param context The context to use while building the notification.
     * @return A new instance of NotificationBuilder.
     */
    public static NotificationBuilder with(final Context context) {
        return new NotificationBuilder(context);
    }

    /**
     * Returns a notification with the options provided, or null if the notification is not valid.
     *
     * @return a compatible notification.
     */
    @SuppressFBWarnings(value = "DLS_DEAD_LOCAL_STORE", justification = "...")
    public Notification build(final AbstractNotification notification, final int priority) {
        // The first failing check wins, so a payload with an empty title is tagged invalid_payload
        // even when its user would also fail.
        if (!checkValidNotificationTextAndTitle(notification)) {
            notification.addExtraTrack("discard_reason", "invalid_payload");
            return null;
        }

        if (!checkValidUser(notification)) {
            notification.addExtraTrack("discard_reason", "invalid_user");
            return null;
        }

        if (!checkAnonymousPush(notification)) {
            notification.addExtraTrack("discard_reason", "invalid_anonymous_push");
            return null;
        }

        final String notificationText = notification.getNotificationText(context);
        final String notificationTitle = notification.getNotificationTitle(context);
        final NotificationCompat.Style style = notification.createNotificationStyle(context);
        // The same colour is reused for the lights below, so the lights match the accent colour.
        final int color = context.getResources().getColor(R.color.notif_background_color);
        final Uri notifSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        final Bitmap thumbnail = notification.getThumbnail(context);

        final Intent resultIntent = new Intent(context, NotificationContentBroadcastReceiver.class);
        // The notification object itself travels as an extra, so the receiver can act on it
        // without rebuilding it from the bundle.
        resultIntent.putExtra("notification_instance",
            notification);
        resultIntent.putExtra("track",
            notification.getNotificationTrack());

        // The request code is the hash of the notification id, so notifications with the same id
        // share one PendingIntent and FLAG_UPDATE_CURRENT swaps in the newest extras. The dismiss
        // intent uses the same code but targets another receiver, so the two stay distinct.
        final PendingIntent resultPendingIntent = PendingIntent.getBroadcast(context,
            notification.getNotificationId().hashCode(), resultIntent,
            PendingIntent.FLAG_UPDATE_CURRENT);

        final Intent dismissIntent = new Intent(context, DismissBroadcastReceiver.class);
        dismissIntent.putExtra("notification_instance", notification);

        final PendingIntent dismissPendingIntent =
            PendingIntent.getBroadcast(context, notification.getNotificationId().hashCode(),
                dismissIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        final NotificationCompat.Builder builder = new NotificationCompat.Builder(context).a(getNotificationIconId()).a(true).c(color)
            .b(dismissPendingIntent).c(notificationText).a((CharSequence) notificationTitle)
            .b(notificationText).a(resultPendingIntent);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            builder.b(priority);
        }
        // These channel ids must match the ones NotificationManager creates. With the default
        // PRIORITY_MAX the choice is DEFAULT_CHANNEL when vibration is enabled and OTHER_CHANNEL
        // when it is not. PRIORITY_LOW or PRIORITY_MIN always lands in SILENT_CHANNEL, whatever
        // the vibration flag.
        if (NotificationUtils.isAndroidOSystemVersionOrLater()) {
            if (priority == Notification.PRIORITY_LOW || priority == Notification.PRIORITY_MIN) {
                builder.a("SILENT_CHANNEL");
            } else if (notification.isVibrationEnabled()) {
                builder.a("DEFAULT_CHANNEL");
            } else {
                builder.a("OTHER_CHANNEL");
            }
        }
        if (style != null) {
            builder.setStyle(style);
        }
        if (notification.isLightEnabled()) {
            builder.setLights(color, LIGTH_ONMS_CONSTANT, LIGTH_OFFMS_CONSTANT);
        }
        if (notification.isSoundEnabled()) {
            builder.setSound(notifSound);
        }
        // Below Lollipop the thumbnail is still fetched but is not attached.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP
            && thumbnail != null) {
            builder.setLargeIcon(thumbnail);
        }

        // A null action list gives no action buttons; each action builds its own platform action
        // from the context and the notification.
        if (notification.getNotificationActions() != null) {
            for (final AbstractNotificationAction action : notification.getNotificationActions()) {
                builder.a(action.getNotificationAction(context, notification));
            }
        }
        if (notification.isCustom()) {
            setRemoteView(notification, builder);
        }
        return builder.b();
    }

    // Attaches the notification's remote view; below Jelly Bean it does nothing, despite the
    // annotation.
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public void setRemoteView(final AbstractNotification notification, final NotificationCompat.Builder builder) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            builder.a(notification.getRemoteView(context));
        }
    }

    /**
     * Validate if the notification is properly configured. It has title and text.
     */
    private boolean checkValidNotificationTextAndTitle(final AbstractNotification notification) {
        // Both strings are read again in build, so the text and title getters each run twice per
        // successful build.
        return !(TextUtils.isEmpty(notification.getNotificationText(context))
            || TextUtils.isEmpty(notification.getNotificationTitle(context)));
    }

    /**
     * Validate if the currentUser is authorized
     */
    private boolean checkValidUser(final AbstractNotification notification) {
        // Passes when the notification names no user, or when someone is logged in whose id equals
        // the target exactly. Example: target "42" with logged-in user "42" passes; with nobody
        // logged in, currentUser is "" and the check fails.
        final boolean hasUserAuthorized = TextUtils.isEmpty(notification.getUserId());
        final boolean isActiveUser = AuthSession.isUserLogged();
        final String currentUser = isActiveUser ? AuthSession.getUserId() : "";

        return hasUserAuthorized || (isActiveUser && currentUser.equals(notification.getUserId()));
    }

    /**
     * Valid anonymous sending
     */
    private boolean checkAnonymousPush(final AbstractNotification notification) {
        // The flag here is true when the notification has no user id. Notifications with a user id
        // always pass. Those without one pass only if the configuration supports anonymous push or
        // getAuthenticated returns exactly "none".
        final boolean isLoggedIn = TextUtils.isEmpty(notification.getUserId());
        return !isLoggedIn || (NotificationManager.getConfiguration().supportAnonymousPush(context)
            && isLoggedIn) || ("none".equals(notification.getAuthenticated()) && isLoggedIn);
    }

    /**
     * Get the drawable id of the notification icon
     */
    private int getNotificationIconId() {
        final String pkgName = context.getPackageName();
        final Resources res = context.getResources();
        return res.getIdentifier(NOTIF_ICON, "drawable", pkgName);
    }

    // A null or empty url returns null without fetching; otherwise the bitmap is loaded under the
    // "thumbnail" key and then cropped by RoundedTransformation.
    public Bitmap getRoundedBitmapFromUrl(final String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        final Bitmap bitmap =
            NotificationUtils.with(context).getBitmapForNotification("thumbnail", url);
        return new RoundedTransformation().getCroppedBitmap(bitmap);
    }
}
