/*
 * Turns an incoming push message into a shown, scheduled or discarded notification. The message's
 * data map is copied into a Bundle, optionally screened against a one-hour cache of news ids, and
 * acknowledged. It is then passed to the NotificationDispatcher, which creates the notification
 * object and, through NotificationGate, decides whether it is dismissed, discarded or posted. Any
 * throwable during building is reported instead of propagating, and the method returns false only
 * for a duplicate.
 */
package com.quanerex.android.notifications.handlers

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import androidx.core.app.NotificationManagerCompat
import com.google.firebase.messaging.RemoteMessage
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.app_monitoring.core.services.logs.LogEntry
import com.quanerex.android.app_monitoring.core.services.logs.LogSeverityLevel
import com.quanerex.android.notifications.NotificationsSingleton
import com.quanerex.android.notifications.commons.features.FeatureFlagRules
import com.quanerex.android.notifications.commons.handlers.NotificationHandler2
import com.quanerex.android.notifications.commons.utils.NotificationUtils
import com.quanerex.android.notifications.event.NotificationEvent
import com.quanerex.android.notifications.managers.NotificationDispatcher
import com.quanerex.android.notifications.managers.NotificationGate
import com.quanerex.android.notifications.services.ApplicationTokenProvider
import com.quanerex.android.notifications.services.NotificationAcknowledger
import com.quanerex.android.notifications.services.NotificationServiceUtils
import com.quanerex.android.notifications.services.ServiceContext
import com.quanerex.android.notifications.storage.NotificationsDuplicatesCache
import com.quanerex.android.notifications.tracks.NotificationErrorTracker
import com.quanerex.android.notifications.tracks.NotificationTracks
import com.quanerex.android.notifications.types.AbstractNotification
import com.quanerex.android.notifications.validators.NotificationValidator

/**
 * General push notification handler, to delegate push message handle to Notification Manager.
 */
class NotificationMessageHandler(
    private val ackNotificationServiceFactory: NotificationServiceUtils = NotificationServiceUtils(),
    private val notificationManager: NotificationDispatcher = NotificationsSingleton.getManager()!!,
    private val duplicatedNotificationValidator: NotificationValidator = NotificationValidator(),
    private val duplicatedNotificationTracker: NotificationTracks = NotificationTracks()
) : NotificationHandler2 {

    /**
     * setUp, initialize and tearDown do nothing; all the work happens for each message in
     * handleRemoteMessage.
     */
    override suspend fun setUp(context: Context) {
    }

    override fun initialize(application: Application) {
        // empty
    }

    override suspend fun tearDown(context: Context) {
    }

    override fun handleRemoteMessage(context: Context, remoteMessage: RemoteMessage): Boolean {
        val bytes: String
        val bitmap: String?

        val bundle = Bundle()
        // The acknowledger gets the application context, while ServiceContext receives the context
        // passed in by the caller.
        val applicationContext: Context = context.applicationContext

        //Preparing services
        val serviceContext = ServiceContext(context)
        val authenticationFacade = ApplicationTokenProvider()
        val featureFlagRules = FeatureFlagRules()
        val ackManager = NotificationAcknowledger(applicationContext, serviceContext, authenticationFacade, featureFlagRules)
        // Every data entry becomes a string extra, so later steps read fields such as news_id and
        // notification_type from the bundle.
        for ((key, value) in remoteMessage.data) {
            bundle.putString(key, value)
        }

        var isDuplicated: Boolean

        // With the check disabled, the cache is not pruned and every message goes straight on to
        // acknowledgement.
        if (NotificationsDuplicatesCache.duplicateCheckEnabled) {
            val newsId = bundle.getString("news_id")
            val type = bundle.getString("notification_type")

            // Messages without a news id, or of type live_activity, are never treated as
            // duplicates and are not stored in the cache.
            if (!newsId.isNullOrEmpty() && type != "live_activity") {
                // News ids received more than an hour ago are forgotten
                val currentTimeMillis = System.currentTimeMillis()
                // Expired keys are gathered first and removed afterwards, because removing inside
                // the loop would change the map while it is being iterated.
                val expiredNewsIds = ArrayList<String>()
                val receivedNewsIds = NotificationsDuplicatesCache.cache
                for ((key, value) in receivedNewsIds) {
                    // An entry expires once it is at least 3600000 ms (one hour) old: one stored
                    // at 1,000,000 is dropped once the current time reaches 4,600,000.
                    if (value <= currentTimeMillis - 3600000L) {
                        expiredNewsIds.add(key)
                    }
                }
                for (expiredNewsId in expiredNewsIds) {
                    receivedNewsIds.remove(expiredNewsId)
                }
                // Membership is tested before this arrival is stored, so the first message with an
                // id passes and a repeat within the hour is caught.
                isDuplicated = NotificationsDuplicatesCache.cache.containsKey(newsId)
                NotificationsDuplicatesCache.storeCache(newsId)
            } else {
                isDuplicated = false
            }

            if (isDuplicated) {
                val attributes = LinkedHashMap<String, String>()
                // A missing field becomes the text "null" through toString, so the log entry
                // always has all three attributes.
                attributes["mobile_notifications.news_id"] = bundle.getString("news_id").toString()
                attributes["mobile_notifications.user_id"] = bundle.getString("user_id").toString()
                attributes["mobile_notifications.title"] = bundle.getString("title").toString()
                AppMonitoring.logs.log(LogEntry(LogSeverityLevel.INFO, "DuplicatedNotification", attributes))
                // A duplicate returns false and skips acknowledgement and all dispatcher events.
                return false
            }
        }

        // Acknowledgement happens before the notification is built, so messages that are later
        // dismissed, discarded or fail to build have still been acknowledged.
        ackManager.acknowledge(bundle)

        var notificationOfHandling: AbstractNotification?
        val notificationManager: NotificationDispatcher = notificationManager
        val scheduleManager = notificationManager.scheduleManager
        val groupHelper = notificationManager.groupHelper
        try {
            notificationOfHandling = notificationManager.createNotification(bundle)
            // A dismiss message ends handling here, before any ARRIVE event is tracked.
            if (NotificationGate.handleDismissNotification(notificationOfHandling, groupHelper, notificationManager)) {
                return true
            }
            notificationManager.trackEvent(NotificationEvent(NotificationEvent.NotificationEventType.ARRIVE, notificationOfHandling))
            val compat = NotificationManagerCompat.from(context)
            // A notification the gate rejects is recorded as ARRIVE followed by DISCARD.
            if (!NotificationGate.shouldShowNotification(context, notificationOfHandling, compat, scheduleManager)) {
                notificationManager.trackEvent(NotificationEvent(NotificationEvent.NotificationEventType.DISCARD, notificationOfHandling))
                return true
            }

            //add callback actions into notification.
            notificationManager.addNotificationActions(context, bundle, notificationOfHandling)

            // TextUtils.isEmpty treats null and "" alike, so only a non-empty schedule id hands
            // the notification to the schedule manager instead of showing it now.
            if (!TextUtils.isEmpty(notificationOfHandling.scheduleId)) {
                scheduleManager.scheduleNotification(context, notificationOfHandling)
            } else {
                val notification = notificationManager.buildNotification(notificationOfHandling, null)
                // A null build result counts as DISCARD rather than as an error.
                if (notification == null) {
                    notificationManager.trackEvent(NotificationEvent(NotificationEvent.NotificationEventType.DISCARD, notificationOfHandling))
                } else {
                    // A null notification id is passed on as an empty string.
                    val typeOfNotification =
                        notificationOfHandling.getNotificationId().orEmpty()
                    notificationManager.onNotificationShown(
                        context,
                        notificationOfHandling,
                        notification,
                        typeOfNotification
                    )
                }
            }
        } catch (e: Throwable) {
            bytes = NotificationUtils.DEFAULT_FLAGS.toString()
            val notificationType = bundle.getString("notification_type")
            bitmap = bytes

            val params = HashMap<String, String?>()
            params["notification_type"] = notificationType

            params["bitmap_size_bytes"] = bitmap

            // Any throwable from creation, gating, scheduling or display lands here: it is
            // reported with the notification type and recorded as a discarded notification, and
            // the method still returns true.
            AppMonitoring.errorTracking.addCustomError(Exception("Error building notification with type $notificationType", e))

            // The message text is used when present; otherwise the throwable's own string form is
            // used.
            NotificationErrorTracker.trackDiscardedNotification(context, e.message ?: e.toString())
        }
        return true
    }
}
