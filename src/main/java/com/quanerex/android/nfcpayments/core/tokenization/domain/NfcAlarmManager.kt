package com.quanerex.android.nfcpayments.core.tokenization.domain

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.SystemClock
import com.quanerex.android.commons.logging.Log

/**
 * Abstract base class for managing NFC-related alarms.
 * 
 * This class provides a template for scheduling and canceling one-shot alarms.
 * Subclasses override the configuration methods to customize behavior for
 * different alarm types.
 */
internal abstract class NfcAlarmManager(
    private val context: Context
) {

    /**
     * Creates an Intent for the alarm's BroadcastReceiver target.
     * 
     * @return Intent configured for the specific alarm receiver
     */
    abstract fun createIntent(): Intent

    /**
     * Returns the delay before the alarm fires, in milliseconds.
     * 
     * @return Delay in milliseconds
     */
    abstract fun getIntervalMillis(): Long

    /**
     * Returns the unique request code for the PendingIntent.
     * 
     * @return Unique identifier for this alarm type
     */
    abstract fun getRequestCode(): Int

    /**
     * Schedules an alarm using AlarmManager.
     * 
     * The alarm is set to trigger after the delay specified by [getIntervalMillis]
     * from the current elapsed realtime. Uses [AlarmManager.setAndAllowWhileIdle]
     * so that it may also fire while the device is in Doze mode.
     */
    fun schedule() {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intent = createIntent()
        val intervalMillis = getIntervalMillis()

        // FLAG_IMMUTABLE is required for PendingIntents from Android 12. The same request code and
        // an equal intent give the same PendingIntent, so scheduling again replaces the earlier
        // alarm instead of adding another.
        val pendingIntent = PendingIntent.getBroadcast(
            context,
            getRequestCode(),
            intent,
            PendingIntent.FLAG_IMMUTABLE
        )
        val intentDetails = createIntent().toString()
        Log.debug("NfcAlarmManager")

        // ELAPSED_REALTIME_WAKEUP counts from boot, so wall-clock changes don't shift it, and it
        // wakes the device. For example, an interval of 60000 fires no sooner than one minute
        // after this call.
        alarmManager.setAndAllowWhileIdle(
            AlarmManager.ELAPSED_REALTIME_WAKEUP,
            SystemClock.elapsedRealtime() + intervalMillis,
            pendingIntent
        )
    }

    /**
     * Cancels a previously scheduled alarm.
     */
    @Suppress("SwallowedException", "TooGenericExceptionCaught")
    fun cancel() {
        val intentDetails = createIntent().toString()
        Log.debug("NfcAlarmManager")
        try {
            val intent = createIntent()
            // Rebuilt with the same request code and intent as in schedule(). Otherwise
            // AlarmManager would not match the scheduled alarm.
            val pendingIntent = PendingIntent.getBroadcast(
                context,
                getRequestCode(),
                intent,
                PendingIntent.FLAG_IMMUTABLE
            )
            (context.getSystemService(Context.ALARM_SERVICE) as AlarmManager).cancel(pendingIntent)
        } catch (e: Exception) {
            e.toString()
            // Failures are logged and swallowed, so cancel() never throws.
            Log.error("NfcAlarmManager")
        }
    }
}
