/*
 * Decides whether an incoming notification is displayed, mainly through shouldShowNotification,
 * which runs checks in a fixed order and returns false at the first failing check. Each false
 * verdict writes a discard_reason through addExtraTrack, and isForCurrentUser and isChannelEnabled
 * serve as two of those checks. A remote feature flag chooses between two orders of checks, which
 * can give different reasons and call NotificationInterceptor at different times.
 * handleDismissNotification works apart from the display checks: it consumes dismiss notifications
 * and tracks an AUTO_DISMISS event when processing succeeds.
 */
package com.quanerex.android.notifications.managers

import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.text.TextUtils
import androidx.core.app.NotificationManagerCompat
import androidx.core.os.bundleOf
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.notifications.NotificationsSingleton
import com.quanerex.android.notifications.channels.NotificationChannelUtils
import com.quanerex.android.notifications.event.NotificationEvent
import com.quanerex.android.notifications.types.AbstractNotification
import com.quanerex.android.notifications.types.DismissNotification
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

/**
 * This object contains different methods to check
 * whether a notification should be presented or not.
 */
internal object NotificationGate {

    /**
     * Checks If the notification is for the current user
     *
     * @param notification Notification to be checked
     * @return Verdict
     */
    fun isForCurrentUser(notification: AbstractNotification): Boolean {
        // A notification without a userId passes for anyone, whether or not someone is logged in.
        val hasNoUser = TextUtils.isEmpty(notification.userId)
        val isUserLogged = AuthenticationFacade.isUserLogged()
        val currentUser = if (isUserLogged) AuthenticationFacade.getUserId() else ""
        // && binds tighter than ||, so a targeted notification passes only for a logged-in user
        // with the same id; with userId "42" and nobody logged in, the result is false.
        return hasNoUser || isUserLogged && currentUser == notification.userId
    }

    /**
     * Handles a Dismiss notification, creating a trackbundle and processing the Dismiss data
     *
     * @param meliNotif The notification to be checked
     * @param notificationManager Instance of NotificationDispatcher
     * @return Verdict
     */
    fun handleDismissNotification(
        meliNotif: AbstractNotification,
        dismissManager: NotificationDismissManager?,
        notificationManager: NotificationDispatcher
    ): Boolean {
        return if (meliNotif is DismissNotification) {
            val bundle = bundleOf("source" to "dismiss_notification")
            // The key is only built when a manager exists, because fillDismissData is its only
            // user.
            val notificationKey =
                if (dismissManager != null) NotificationDismissManager.buildDismissKey(meliNotif.getNotificationId()) else null
            dismissManager?.fillDismissData(meliNotif, notificationKey, bundle)
            // doProcessDismiss is evaluated first, so it runs even when dismissManager is null;
            // the event is tracked only if it returns true and a manager exists.
            if (meliNotif.doProcessDismiss(dismissManager) && dismissManager != null) {
                notificationManager.trackEvent(
                    NotificationEvent(
                        NotificationEvent.NotificationEventType.AUTO_DISMISS,
                        meliNotif
                    )
                )
            }
            // True means the input was a DismissNotification, whether or not any dismissal
            // happened or was tracked.
            true
        } else {
            false
        }
    }

    /**
     * Checks if the notification's channel has been disabled by the user
     *
     * @param context Context
     * @param meliNotif Notification to be checked
     * @return Verdict
     */
    fun isChannelEnabled(context: Context, meliNotif: AbstractNotification): Boolean {
        val channelList = NotificationsSingleton.getManager().registry.notificationActions
        // A sound value takes precedence over channelType when looking up the channel.
        val channelType = meliNotif.sound ?: meliNotif.channelType
        // Notification channels exist only from API 26, so older devices always count as enabled.
        if (Build.VERSION.SDK_INT >= 26) {
            val channelId = NotificationChannelUtils.findChannelId(channelType, channelList)
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val channel = notificationManager.getNotificationChannel(channelId)
            // A channel that was never created or was deleted counts as disabled, as does one the
            // user set to IMPORTANCE_NONE.
            if (channel == null || channel.importance == NotificationManager.IMPORTANCE_NONE) {
                return false
            }
        }
        return true
    }


    /**
     * Checks if a notification should be shown to the user
     *
     * @param context Context
     * @param meliNotif The notification to be presented
     * @param notificationManagerCompat Instance of NotificationManagerCompat
     * @param scheduleNotificationManager Instance of NotificationScheduleManager
     *
     * @return Verdict
     */
    fun shouldShowNotification(
        context: Context,
        meliNotif: AbstractNotification,
        notificationManagerCompat: NotificationManagerCompat,
        scheduleNotificationManager: ScheduleNotificationManager
    ): Boolean {
        // The flag defaults to false when it can't be read, which selects the older order of
        // checks in the else branch.
        if (FeatureFlagChecker.isFeatureEnabled(
                context,
                "enable-notifications-discard-new-order",
                false
            )
        ) {
            // The reason set by the first matching check is kept and the rest are skipped, so
            // order decides which reason is recorded.
            var discardReason: String? = null
            if (meliNotif.notificationType.isNullOrEmpty()) {
                discardReason = "invalid_payload"
            } else if (!meliNotif.isSilent() && (meliNotif.getNotificationTitle(context)
                    .isNullOrEmpty() ||
                        meliNotif.getNotificationText(context).isNullOrEmpty())
            ) {
                discardReason = "invalid_payload"
            } else if ("schedule_cancel" == meliNotif.notificationType) {
                discardReason = "scheduled_cancelled"
            } else if (!isForCurrentUser(meliNotif)) {
                discardReason = "invalid_user"
            } else if (meliNotif.isSilent()) {
                discardReason = "silent_notification"
            } else if (!notificationManagerCompat.areNotificationsEnabled()) {
                discardReason = "settings_disabled"
            } else if (!isChannelEnabled(context, meliNotif)) {
                discardReason = "channel_disabled"
            } else if (meliNotif.isControl) {
                discardReason = "control_notification"
            } else if (!meliNotif.isShowEnabled(context) || !meliNotif.shouldNotify(context)) {
                discardReason = "show_disabled"
            }

            // In this branch every notification is intercepted, whether discarded or not.
            NotificationInterceptor.intercept(meliNotif)

            return if (!discardReason.isNullOrEmpty()) {
                if (discardReason == "scheduled_cancelled") {
                    // Only a cancelled schedule informs the schedule manager; other discards are
                    // just tracked.
                    scheduleNotificationManager.discardNotification(
                        null,
                        context,
                        meliNotif
                    )
                }
                meliNotif.addExtraTrack("discard_reason", discardReason)
                false
            } else {
                true
            }
        } else {
            // The order differs from the flagged branch: a silent notification for another user is
            // tracked here as silent_notification, but above as invalid_user.
            if ("schedule_cancel" == meliNotif.notificationType) {
                scheduleNotificationManager.discardNotification(null, context, meliNotif)
                meliNotif.addExtraTrack("discard_reason", "scheduled_cancelled")
                return false
            } else if (meliNotif.isSilent()) {
                meliNotif.addExtraTrack("discard_reason", "silent_notification")
                return false
            } else if (!notificationManagerCompat.areNotificationsEnabled()) {
                meliNotif.addExtraTrack("discard_reason", "settings_disabled")
                return false
            } else if (!meliNotif.isShowEnabled(context)) {
                meliNotif.addExtraTrack("discard_reason", "show_disabled")
                return false
            } else if (!isChannelEnabled(context, meliNotif)) {
                meliNotif.addExtraTrack("discard_reason", "channel_disabled")
                return false
            } else if (TextUtils.isEmpty(meliNotif.getNotificationText(context)) || TextUtils.isEmpty(
                    meliNotif.getNotificationTitle(context)
                ) || !meliNotif.shouldNotify(context)
            ) {
                meliNotif.addExtraTrack("discard_reason", "invalid_payload")
                return false
            } else if (!isForCurrentUser(meliNotif)) {
                meliNotif.addExtraTrack("discard_reason", "invalid_user")
                return false
            } else if (meliNotif.isControl) {
                meliNotif.addExtraTrack("discard_reason", "control_notification")
                return false
            } else {
                // In this branch only notifications that pass every check are intercepted.
                NotificationInterceptor.intercept(meliNotif)
                return true
            }
        }
    }
}
