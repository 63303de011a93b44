/*
 * Keeps a list of scheduled notifications as JSON in private SharedPreferences and schedules each
 * one through WorkManager, AlarmManager or both, chosen by its scheduleBackGroundServiceApi value.
 * scheduleNotification stores an entry and gives it the next alarm request code, then enqueues the
 * delayed trigger. When a trigger fires, showSchedule asks the schedule API whether the entry
 * should still be shown. If so, it hands the entry to the notifications manager. If not,
 * discardNotification cancels the pending work or alarm, drops the stored entry, may cancel an
 * already displayed notification and tracks a DISCARD event.
 */
package com.quanerex.android.notifications.managers

import android.app.AlarmManager
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import androidx.core.content.edit
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.quanerex.android.commons.crashtracking.CrashTracker
import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.commons.logging.Logger
import com.quanerex.android.notifications.NotificationsSingleton
import com.quanerex.android.notifications.alarms.NotificationAlarms
import com.quanerex.android.notifications.api.ScheduleApi
import com.quanerex.android.notifications.api.ScheduleStatusDTO
import com.quanerex.android.notifications.event.NotificationEvent
import com.quanerex.android.notifications.typeAdapters.BundleTypeAdapter
import com.quanerex.android.notifications.types.AbstractNotification
import com.quanerex.android.notifications.utils.DateUtils
import com.quanerex.android.notifications.workers.ScheduleNotificationWorker
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.restclient.RestClient
import com.quanerex.android.restclient.adapter.bus.entity.RequestException
import java.net.UnknownHostException
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLHandshakeException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import retrofit2.converter.gson.GsonConverterFactory

class ScheduleNotificationManager {
    /**
     * Decodes the whole stored list with the lazily built Gson. A missing or blank preference
     * value gives an empty list, so nothing has to be decoded.
     */
    fun getNotificationListFromPrefs(context: Context): List<AbstractNotification> {
        val prefs =
            context.getSharedPreferences("prefs_schedule_notification", Context.MODE_PRIVATE)
        val scheduledNotificationListJson = prefs.getString(
            "key_schedule_notification_list",
            "",
        )
        if (!scheduledNotificationListJson.isNullOrBlank()) {
            // The anonymous TypeToken subclass keeps the full List<AbstractNotification> type,
            // which a plain class literal would erase.
            val typeToken = object : TypeToken<List<AbstractNotification>>() {}.type
            return gsonLazy.value.fromJson<List<AbstractNotification>>(scheduledNotificationListJson, typeToken)
        }
        return listOf()
    }

    /**
     * Rewrites the stored list without the first entry whose scheduleId matches. Later entries
     * with the same id, if any, stay stored.
     */
    internal fun removeNotificationFromPrefs(context: Context, scheduleId: String) {
        val scheduledList =
            getNotificationListFromPrefs(context).toMutableList()
        val notificationToRemove: AbstractNotification? = scheduledList.firstOrNull { it.scheduleId == scheduleId }

        // With no match, notificationToRemove is null and remove returns false, so the preferences
        // are left untouched and only a warning is logged.
        val removed = scheduledList.remove(notificationToRemove)
        if (removed) {
            val typeToken = object : TypeToken<List<AbstractNotification>>() {}.type
            val scheduledListJson = gsonLazy.value.toJson(scheduledList, typeToken)
            context.getSharedPreferences("prefs_schedule_notification", Context.MODE_PRIVATE)
                .edit {
                    putString(
                        "key_schedule_notification_list",
                        scheduledListJson,
                    )
                }
        } else {
            Logger.warn("ScheduleNotificationMgr")
        }
        Logger.debug("schedule_test")
    }

    // Stays displayable when the schedule status can't be fetched.
    internal suspend fun isNotificationDisplayable(scheduleId: String): Boolean {
        // Starts as true, so the result stays true when one of the four caught exceptions is
        // thrown. A successful call whose body is null or whose display is not true gives false.
        // Any other exception reaches the caller.
        var display = true
        withContext(Dispatchers.IO) {
            try {
                val rawData: ScheduleStatusDTO? = scheduleApi.getScheduleStatus(scheduleId)
                display = rawData?.display == true
            } catch (e: UnknownHostException) {
                reportError(this@ScheduleNotificationManager, e.message ?: e.toString())
            } catch (e: RequestException) {
                reportError(this@ScheduleNotificationManager, e.message ?: e.toString())
            } catch (e: HttpException) {
                reportError(this@ScheduleNotificationManager, e.message ?: e.toString())
            } catch (e: SSLHandshakeException) {
                reportError(this@ScheduleNotificationManager, e.message ?: e.toString())
            }
        }
        return display
    }

    /**
     * Runs in this order: cancel the pending trigger, forget the stored entry, optionally clear
     * the visible notification, then track the discard.
     */
    fun discardNotification(
        discardReason: String?,
        context: Context,
        notification: AbstractNotification
    ) {
        cancelScheduledNotification(context, notification)
        removeNotificationFromPrefs(context, notification.scheduleId.orEmpty())

        // NotificationManager.cancel(int) clears only a notification posted under the same id with
        // no tag, here scheduleId.hashCode().
        if (FeatureFlagChecker.isFeatureEnabled(
                context,
                "is_remove_displayed_scheduled_notifications_enabled",
                true
            )
        ) {
            (NotificationDismissManager.getInstance(context).context
                .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
                .cancel(notification.scheduleId.hashCode())
        }
        // A null reason skips tracking entirely. Otherwise the reason is attached to the
        // notification's extra tracking before the event is sent.
        discardReason?.let {
            notification.addExtraTrack("discard_reason", it)
            NotificationsSingleton.getManager().trackEvent(NotificationEvent(NotificationEvent.NotificationEventType.DISCARD, notification))
        }
    }

    internal fun findNotification(context: Context, scheduleId: String): AbstractNotification? {
        return getNotificationListFromPrefs(context).find { it.scheduleId == scheduleId }
    }

    fun scheduleNotification(
        context: Context,
        notification: AbstractNotification
    ) {
        // The entry is persisted only when its scheduleId is not stored yet, but the trigger below
        // is scheduled on every call.
        if (findNotification(context, notification.scheduleId.orEmpty()) == null) {
            val allAlarmsSaved = getNotificationListFromPrefs(context)
            val lastIdAlarm = allAlarmsSaved.maxByOrNull {
                it.scheduleRequestCode
            }
            // Request codes grow from the current highest one. Stored codes 1, 2 and 5 give 6, and
            // an empty list gives 1. If the highest entry has been removed, its code can be handed
            // out again.
            val scheduleRequestCode = if (lastIdAlarm != null) {
                lastIdAlarm.scheduleRequestCode + 1
            } else {
                1
            }

            notification.scheduleRequestCode = scheduleRequestCode
            Logger.debug("schedule_test")
            // The filter keeps a single entry per scheduleId, even though the check above has
            // already ruled out a match.
            val scheduledList =
                getNotificationListFromPrefs(context)
                    .filter { it.scheduleId != notification.scheduleId }
                    .toMutableList()
            scheduledList.add(notification)
            val typeToken = object : TypeToken<List<AbstractNotification>>() {}.type
            val scheduledListJson = gsonLazy.value.toJson(scheduledList, typeToken)
            context.getSharedPreferences("prefs_schedule_notification", Context.MODE_PRIVATE)
                .edit { putString("key_schedule_notification_list", scheduledListJson) }
        }

        val notificationScheduleDate = notification.scheduleDate
        val scheduleDate: Date? = DateUtils.parseDate(notificationScheduleDate)
        val nowDate: Date? = DateUtils.getCurrentDate()
        var delay: Long? = null
        // Milliseconds until the schedule date. It is negative when the date has passed, and it is
        // passed on unchanged.
        if (scheduleDate != null && nowDate != null) {
            delay = scheduleDate.time - nowDate.time
        }

        // An unparseable scheduleDate or a missing current date is reported and ends the call. Any
        // entry saved above stays in the preferences.
        if (delay == null) {
            CrashTracker.trackException(
                TrackableException(
                    "Error getting schedule notification delay",
                    Throwable(),
                )
            )
            return
        }

        // TextUtils.isEmpty is true for null or "", which selects both mechanisms. "work_manager"
        // and "alarm_manager" each select one. Any other value schedules nothing, although the
        // entry stays saved.
        if (TextUtils.isEmpty(notification.scheduleBackGroundServiceApi)) {
            scheduleWorker(delay, context, notification)
            NotificationAlarms.scheduleAlarm(delay, context, notification)
        } else if (notification.scheduleBackGroundServiceApi == "work_manager") {
            scheduleWorker(delay, context, notification)
        } else if (notification.scheduleBackGroundServiceApi == "alarm_manager") {
            NotificationAlarms.scheduleAlarm(delay, context, notification)
        }
    }

    /**
     * A null or empty scheduleId is reported and ignored. A null backgroundServiceExecuted is
     * forwarded as "".
     */
    fun showSchedule(context: Context, scheduleId: String?, backgroundServiceExecuted: String?) {
        if (scheduleId.isNullOrEmpty()) {
            CrashTracker.trackException(
                TrackableException(
                    "Error getting notification id should never happen",
                    Throwable(),
                )
            )
            return
        }

        // Launches a coroutine in a new scope not tied to any lifecycle, so the call returns at
        // once and the network check runs in the background.
        CoroutineScope(Dispatchers.IO).launch {
            val displayable = isNotificationDisplayable(scheduleId)
            synchronized(this) {
                if (displayable) {
                    NotificationsSingleton.getManager().onBackgroundServiceExecuted(context, scheduleId, backgroundServiceExecuted.orEmpty())
                } else {
                    // Not displayable: the stored entry is looked up so it can be discarded with
                    // the reason "schedule_event_cancelled". A missing entry is only reported.
                    val notification = findNotification(context, scheduleId)
                    if (notification == null) {
                        CrashTracker.trackException(
                            TrackableException(
                                "Error getting the scheduled notification from shared preferences",
                                Throwable(),
                            )
                        )
                    } else {
                        discardNotification(
                            "schedule_event_cancelled",
                            context,
                            notification,
                        )
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Assigned once in the companion init block below, before any method can use it.
         */
        private lateinit var scheduleApi: ScheduleApi

        /**
         * Each error is reported as a TrackableException built from the reason and a fresh
         * Throwable.
         */
        private fun reportError(scheduleManager: ScheduleNotificationManager, reason: String) {
            CrashTracker.trackException(
                TrackableException(
                    reason,
                    Throwable(),
                )
            )
        }

        /**
         * Uses the same selection rule as scheduleNotification, so cancellation targets the
         * mechanism that was used. For alarms it depends on the scheduleRequestCode saved when the
         * entry was stored.
         */
        fun cancelScheduledNotification(context: Context, notification: AbstractNotification) {
            if (TextUtils.isEmpty(notification.scheduleBackGroundServiceApi)) {
                cancelWorker(context, notification.scheduleId.orEmpty())
                cancelAlarm(notification.scheduleRequestCode, context)
            } else if (notification.scheduleBackGroundServiceApi == "work_manager") {
                cancelWorker(context, notification.scheduleId.orEmpty())
            } else if (notification.scheduleBackGroundServiceApi == "alarm_manager") {
                cancelAlarm(notification.scheduleRequestCode, context)
            }
        }

        /**
         * PendingIntent matching ignores extras, so an intent built from an empty map finds the
         * scheduled one when the request code, action and component are the same.
         */
        fun cancelAlarm(requestCode: Int, context: Context) {
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            val triggerIntent = NotificationAlarms.createAlarmIntent(context, emptyMap())
            val pendingIntent: PendingIntent =
                PendingIntent.getBroadcast(
                    context,
                    requestCode,
                    triggerIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
                )
            // Cancels the PendingIntent itself and then any alarm registered with it.
            pendingIntent.cancel()
            alarmManager.cancel(pendingIntent)
        }

        /**
         * Returns null when the current date is unavailable. The limit is scheduleTolerance when
         * set, otherwise scheduleDate plus 30 * 60 = 1800 seconds. For example, a 10:00 schedule
         * with no tolerance gives 10:30, and the result is true from 10:30:01 on.
         */
        fun isPastTolerance(abstractNotification: AbstractNotification): Boolean? {
            val currentDate = DateUtils.getCurrentDate()

            val tolerance: Date? =
                if (!abstractNotification.scheduleTolerance.isNullOrEmpty()) {
                    DateUtils.parseDate(abstractNotification.scheduleTolerance)
                } else {
                    DateUtils.parseDate(abstractNotification.scheduleDate)?.let {
                        val myCal: Calendar = Calendar.getInstance()
                        myCal.time = it
                        myCal.add(Calendar.SECOND, 30 * 60)
                        myCal.time
                    }
                }

            return currentDate?.after(tolerance)
        }

        /**
         * The unique work name must match the one built in scheduleWorker, or the worker keeps
         * running.
         */
        fun cancelWorker(context: Context, scheduleId: String) {
            WorkManager.getInstance(context)
                .cancelUniqueWork("notification_worker_schedule_id_$scheduleId")
        }

        /**
         * Uses ExistingWorkPolicy.REPLACE, so enqueuing again for the same scheduleId cancels the
         * earlier request and restarts the delay. The worker reads the id from
         * "key_notification_id".
         */
        private fun scheduleWorker(
            delay: Long,
            context: Context,
            notification: AbstractNotification
        ) {
            val notificationId = notification.scheduleId
            val data = Data.Builder().putString(
                "key_notification_id",
                notificationId,
            ).build()
            val request = OneTimeWorkRequest.Builder(ScheduleNotificationWorker::class.java)
                .setInitialDelay(delay, TimeUnit.MILLISECONDS)
                .setInputData(data).build()
            val workManager = WorkManager.getInstance(context)
            val uniqueId =
                "notification_worker_schedule_id_$notificationId"
            workManager.enqueueUniqueWork(
                uniqueId,
                ExistingWorkPolicy.REPLACE,
                request,
            )
        }

        /**
         * Runs once per process when the class is first initialized, which sets scheduleApi before
         * any instance method can call it.
         */
        init {
            val restClientBuilder = RestClient.createBuilder("https://backend.example")
            restClientBuilder.addConverterFactory(GsonConverterFactory.create())
            scheduleApi = restClientBuilder.createService(ScheduleApi::class.java) as ScheduleApi
        }
    }

    /**
     * Built per instance on first use. The Bundle adapter lets Gson read and write Bundle values
     * inside stored notifications.
     */
    private val gsonLazy = lazy {
        GsonBuilder()
            .registerTypeAdapter(Bundle::class.java, BundleTypeAdapter())
            .create()
    }
}
