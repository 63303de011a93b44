/*
 * Records how the app was opened and counts started activities. On resume, a trackable intent or a
 * deferred-deeplink link is stored unless the activity was recreated by a configuration change,
 * and a timed task then reports it to the session, PMS and Melidata trackers. Start and stop
 * change a count under a lock on ConnectivityTracker, so the first start begins monitoring and the
 * last stop cancels its job. The rotation flag passes from save to the next create through the
 * bundle.
 */
package com.quanerex.android.matt.core.activities.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.quanerex.android.matt.core.connectivity.ConnectivityTracker
import com.quanerex.android.matt.core.services.melidata.MelidataTrackingHandler
import com.quanerex.android.matt.core.services.pms.PmsTracker
import com.quanerex.android.matt.core.storage.AttrStorage
import com.quanerex.android.matt.core.timer.TrackingTimer
import com.quanerex.android.matt.core.utils.AttrDeeplinkHolder
import com.quanerex.android.matt.core.utils.AttrIntentUtils
import com.quanerex.android.matt.core.utils.AttrSessionTracker
import com.quanerex.android.matt.core.utils.IntentUriResolver
import java.text.SimpleDateFormat
import java.util.Locale

class AttrTrackingLifecycleCallbacks : Application.ActivityLifecycleCallbacks {

    /**
     * While true, resume skips tracking, so a recreated activity is not counted as a new open.
     */
    private var hasRotated = false
    private val flowExceptionSet = linkedSetOf("attr_redesign_enabled")
    private val storage = AttrStorage.getInstance()
    /**
     * Passed to every Melidata lifecycle call; this class only hands it on.
     */
    private val attributes = hashMapOf<String, Any>()

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        hasRotated = bundle?.getBoolean(HAS_ROTATED_KEY) ?: false
    }

    override fun onActivityResumed(activity: Activity) {
        val intent = activity.intent ?: return
        val appLink = IntentUriResolver.getUri(intent)
        // && binds tighter than ||, so a deferred-deeplink link is tracked even when
        // storage.shouldTrack is false, but a rotation blocks both cases.
        if ((AttrIntentUtils.isTrackableIntent(intent) && storage.shouldTrack || appLink?.getQueryParameter("is_deferred_deeplink") != null) && !hasRotated) {
            // Only the first link is kept; later resumes leave initialAppLink as it is.
            if (storage.initialAppLink.isEmpty()) {
                storage.initialAppLink = appLink.toString()
            }
            // Keep the first deeplink, unless a deferred or short-url one arrives later
            val data = intent.data
            if (AttrDeeplinkHolder.deeplink == null) {
                AttrDeeplinkHolder.deeplink = data
            } else if (data != null) {
                // For example, a later link with source=short_url replaces the held deeplink,
                // while one without either parameter leaves it.
                val isPriorityDeeplink = listOf(
                    data.getQueryParameter("is_deferred_deeplink") != null,
                    data.getQueryParameter("source") == "short_url"
                ).any { it }
                if (isPriorityDeeplink) {
                    AttrDeeplinkHolder.deeplink = data
                }
            }
            val applicationContext = activity.applicationContext
            // The time is taken at resume, not when the scheduled task runs.
            val timeStart = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US).format(System.currentTimeMillis())
            TrackingTimer.schedule {
                AttrSessionTracker.start(storage)
                AttrIntentUtils.resetTrackingState()
                PmsTracker.getInstance(applicationContext).track(appLink)
                AttrSessionTracker.stop(storage)
                MelidataTrackingHandler.trackLifecycle(attributes, appLink, intent, timeStart)
            }
        }
    }

    override fun onActivityPaused(activity: Activity) = Unit

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
        // Only bit 0x080 of changingConfigurations sets the flag; any other change saves false.
        hasRotated = (activity.changingConfigurations and 0x080) == 0x080
        bundle.putBoolean(HAS_ROTATED_KEY, hasRotated)
    }

    override fun onActivityStarted(activity: Activity) {
        val applicationContext = activity.applicationContext ?: return

        synchronized(ConnectivityTracker) {
            // With the prefix increment, monitoring starts only when the count goes from zero to
            // one and no job is already running.
            if (++ConnectivityTracker.activeCount == 1 && ConnectivityTracker.job == null) {
                ConnectivityTracker.startMonitoring(applicationContext)
            }
        }
        AttrSessionTracker.start(storage)
        TrackingTimer.start()
    }

    override fun onActivityStopped(activity: Activity) {
        synchronized(ConnectivityTracker) {
            // This check keeps the count from going below zero if a stop arrives without a
            // matching start.
            if (ConnectivityTracker.activeCount > 0) {
                ConnectivityTracker.activeCount--
                if (ConnectivityTracker.activeCount == 0) {
                    ConnectivityTracker.job?.cancel()
                    ConnectivityTracker.job = null
                }
            }
        }
        // This runs on every activity stop, mirroring the calls in onActivityStarted.
        TrackingTimer.stop()
        AttrSessionTracker.stop(storage)
    }

    override fun onActivityDestroyed(activity: Activity) = Unit

    companion object {
        private const val HAS_ROTATED_KEY = "AttrTrackingLifecycleCallbacks#HAS_ROTATED"
    }
}
