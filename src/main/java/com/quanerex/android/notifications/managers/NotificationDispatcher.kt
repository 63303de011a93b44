/*
 * Coordinates the notification lifecycle. Payload Bundles become AbstractNotification instances
 * through reflection on the registry's type map, actions are parsed and attached, and the optional
 * NotificationBuilder builds the result, which is posted through the system NotificationManager.
 * Posting uses the hash of a string id as the platform id, and test-flow notifications are never
 * posted. Showing also tracks a SHOWN event and, when a NotificationDismissManager is set, stores
 * the news id and track under a dismiss key, so a later notification with the same id can report
 * the earlier one as auto-dismissed. Scheduled notifications are checked against a time tolerance
 * before being built and shown.
 */
package com.quanerex.android.notifications.managers

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.text.TextUtils

import androidx.core.os.bundleOf

import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.notifications.actions.AbstractNotificationAction
import com.quanerex.android.notifications.api.NewsApi
import com.quanerex.android.notifications.commons.mercurio.RealTimeEventTracker
import com.quanerex.android.notifications.commons.tracks.NotificationsTracker
import com.quanerex.android.notifications.commons.utils.NotificationUtils
import com.quanerex.android.notifications.event.NotificationEvent
import com.quanerex.android.notifications.handlers.NotificationReadMarkHandler
import com.quanerex.android.notifications.types.AbstractNotification
import com.quanerex.android.notifications.types.DeepLinkingNotification
import com.quanerex.android.notifications.utils.trackingName
import com.quanerex.android.restclient.RestClient

import retrofit2.converter.gson.GsonConverterFactory

class NotificationDispatcher {
    /**
     * Optional; when null, onNotificationShown stops right after posting and no grouped-dismiss
     * bookkeeping happens.
     */
    @JvmField
    var groupHelper: NotificationDismissManager? = null
    /**
     * Optional; when null, buildNotification returns null and displayNotification shows nothing.
     */
    @JvmField
    var notificationBuilder: NotificationBuilder? = null
    /**
     * Gates only the real-time event post in trackEvent; the regular tracker event is sent
     * regardless.
     */
    @JvmField
    var trackingEnabled = false
    @JvmField
    internal val mercurioTracker = RealTimeEventTracker
    /**
     * Used to instantiate notification and action types, and passed through to NotificationBuilder
     * for channel mappings.
     */
    @JvmField
    var registry: NotificationRegistry = NotificationRegistry()
    @JvmField
    internal val scheduleStore = NotificationGate
    @JvmField
    val scheduleManager = ScheduleNotificationManager()
    @JvmField
    val notificationHandler = NotificationReadMarkHandler()

    companion object {
        const val DEFAULT_FLAG = 0
        private val sharedReadMarkHandler = NotificationReadMarkHandler()

        @JvmStatic
        fun showNotification(context: Context, notification: Notification, id: Int, isTest: Boolean) {
            // Test-flow notifications return before the system service is touched, so nothing is
            // posted.
            if (isTest) {
                return
            }
            (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).notify(
                id,
                notification
            )
        }
    }

    fun buildNotification(meliNotif: AbstractNotification, channelId: String?): Notification? {
        val builder = notificationBuilder
        if (builder != null) {
            // Passes 2 as the number given to setNumber, and passes this dispatcher so the builder
            // can look up channels.
            return builder.buildNotification(meliNotif, 2, channelId, this)
        }
        return null
    }

    fun createNotification(payload: Bundle): AbstractNotification {
        val type = payload.getString("notification_type")
        // An empty or unregistered notification_type falls back to DeepLinkingNotification. Either
        // class needs a constructor taking a single Bundle, or the reflective call throws.
        return if (!TextUtils.isEmpty(type) && registry.notificationTypes.containsKey(type)) {
            registry.notificationTypes[type]!!.getDeclaredConstructor(
                Bundle::class.java
            ).newInstance(payload) as AbstractNotification
        } else {
            DeepLinkingNotification::class.java.getDeclaredConstructor(
                Bundle::class.java
            ).newInstance(payload) as AbstractNotification
        }
    }

    fun registerDevice(context: Context, mainEndpoint: String?) {
        val service: NewsApi = RestClient.createBuilder("https://frontend.example").apply {
            addConverterFactory(GsonConverterFactory.create())
        }.createService(NewsApi::class.java) as NewsApi
        // Builds a Gson-backed NewsApi service and hands it, with the given endpoint, to the
        // read-mark handler.
        notificationHandler.updateReadMark(service, mainEndpoint, context)
    }

    fun displayNotification(channelId: String?, context: Context, notification: AbstractNotification) {
        val buildNotification = buildNotification(notification, channelId)
        val buildNotif = buildNotification
        if (buildNotif != null) {
            // Uses the same id hash as the builder's PendingIntents, so posting again under the
            // same notification id replaces the earlier notification.
            showNotification(
                context,
                buildNotif,
                notification.getNotificationId().hashCode(),
                notification.isTestFlow
            )
        }
    }

    fun trackEvent(event: NotificationEvent) {
        val trackingName = event.type.trackingName
        val actionId = event.action?.actionId
        val notif = event.notification
        val track = notif?.notificationTrack
        // Every event is sent to NotificationsTracker. The track and extra parameters are null
        // when the event has no notification, and a URL is sent only for deep-linking
        // notifications.
        NotificationsTracker.sendEvent(
            trackingName,
            actionId,
            track,
            notif?.extraTrackingParameters,
            (notif as? DeepLinkingNotification)?.url
        )
        // The real-time post additionally needs trackingEnabled and the notification's own
        // realTimeTrackingEvent flag.
        if (trackingEnabled && notif != null && notif.realTimeTrackingEvent) {
            val params = NotificationsTracker.createParams(event.type.trackingName, event.action?.actionId, notif.notificationTrack)
            RealTimeEventTracker.postMercurio(NotificationsTracker.buildPath(params), params)
        }
        if (notif != null) {
            // No supported interceptor type exists, so any live reference is rejected.
            for (reference in NotificationInterceptor.interceptors) {
                if (reference.get() != null) {
                    throw ClassCastException()
                }
            }
        }
    }

    fun addNotificationActions(context: Context, payload: Bundle, meliNotif: AbstractNotification) {
        // parseActions must return a list. Each map's type string picks a class registered in
        // registry.actionTypes, which is built through a constructor taking a Map; empty or
        // unknown types are skipped.
        val actionsMap: List<Map<String, Any>> = NotificationUtils(null).parseActions(payload)!!
        val notifActions: MutableList<AbstractNotificationAction> = ArrayList()
        actionsMap.forEach { actionsMap1 ->
            val type = actionsMap1["type"] as String?
            if (!TextUtils.isEmpty(type) && registry.actionTypes.containsKey(type)) {
                val actionClass = registry.actionTypes[type]
                val action = actionClass?.getDeclaredConstructor(Map::class.java)
                    ?.newInstance(actionsMap1) as AbstractNotificationAction?
                notifActions.add(action!!)
            }
        }
        // Actions are attached in payload order, each only if shouldCreateNotificationAction
        // accepts it for this context.
        notifActions.forEach { action ->
            if (action.shouldCreateNotificationAction(context)) {
                meliNotif.setNotificationActions(action)
            }
        }
    }

    fun onNotificationShown(
        context: Context,
        meliNotif: AbstractNotification,
        androidNotification: Notification,
        notificationId: String
    ) {
        // The SHOWN event is tracked before posting, so it is recorded even for test-flow
        // notifications that are never posted.
        trackEvent(NotificationEvent(NotificationEvent.NotificationEventType.SHOWN, meliNotif))
        val buildNotificationId: String = notificationId
        showNotification(
            context,
            androidNotification,
            buildNotificationId.hashCode(),
            meliNotif.isTestFlow
        )
        val manager = groupHelper
        // Dismiss bookkeeping needs a group helper, a notification id and a news id.
        if (manager == null || TextUtils.isEmpty(meliNotif.getNotificationId()) || TextUtils.isEmpty(
                meliNotif.newsId
            )
        ) {
            return
        }
        // The previous entry must be read before the write at the end, because that write
        // overwrites it with the current news id and track.
        val key = NotificationDismissManager.buildDismissKey(meliNotif.getNotificationId())
        val groupContext = manager.context
        var previousTrack: String? = null
        if (!TextUtils.isEmpty(key)) {
            val stored = manager.getPreferences(groupContext).getString(key, null)
            if (!TextUtils.isEmpty(stored)) {
                // Older entries use "--:" as separator
                val separator = if (!stored.contains("--:")) "<separator>" else "--:"
                // For a stored value of n1<separator>t9 the parts are n1 and t9, so previousTrack
                // is t9; a value with no separator gives one part and no previous track.
                val parts = stored.split(separator.toRegex()).dropLastWhile { it.isEmpty() }
                if (parts.size > 1) {
                    previousTrack = parts[1]
                }
            }
        }
        // A previous entry under this key belongs to an earlier notification with the same id. Its
        // track is reported as an auto_dismiss with reason grouped, and the entry is removed.
        if (previousTrack != null) {
            NotificationsTracker.sendEvent(
                "auto_dismiss",
                null,
                previousTrack,
                bundleOf("dismiss_reason" to "grouped"),
                null
            )
            manager.removeDismissed(key)
        }
        // New entries are always written with <separator>, the format the split above expects.
        manager.getPreferences(groupContext).edit()
            .putString(key, "${meliNotif.newsId}<separator>${meliNotif.notificationTrack}").apply()
    }

    fun onBackgroundServiceExecuted(context: Context, notificationId: String, backgroundServiceExecuted: String) {
        val notification = scheduleManager.findNotification(context, notificationId)
        if (notification != null) {
            // isPastTolerance gives null when the date comparison fails; that case is reported and
            // processing stops without discarding the notification.
            val didEnterTimeoutTolerance = ScheduleNotificationManager.isPastTolerance(notification)
            if (didEnterTimeoutTolerance == null) {
                AppMonitoring.errorTracking.addCustomError(
                    Exception("Error comparing schedule tolerance with current date", Throwable())
                )
                return
            }
            // Past the tolerance, the notification is discarded with reason timeout_tolerance
            // instead of being shown.
            if (didEnterTimeoutTolerance) {
                scheduleManager.discardNotification("timeout_tolerance", context, notification)
                return
            }

            // Built with no channel id, so on API 26 and later the channel comes from the registry
            // mappings; the later !! requires notificationBuilder to be set.
            val builtNotification = buildNotification(notification, null)
            notification.addExtraTrack("schedule_background_service_api", backgroundServiceExecuted)
            val scheduledJobId = notification.scheduleId.orEmpty()
            // The stored entry and the scheduled job are cleared before showing. The schedule id,
            // or an empty string when it is absent, also serves as the id whose hash is used for
            // posting.
            scheduleManager.removeNotificationFromPrefs(context, scheduledJobId)
            ScheduleNotificationManager.cancelScheduledNotification(context, notification)
            onNotificationShown(context, notification, builtNotification!!, scheduledJobId)
        }
    }
}
