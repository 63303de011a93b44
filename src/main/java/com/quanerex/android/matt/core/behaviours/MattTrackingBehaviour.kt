/*
 * Tracks how an activity was opened, each time it resumes. onResume asks the shared TrackingFlags
 * state whether the launch intent should be tracked, builds a tracking URI from the intent data
 * and its extracted tracking params, hands that URI to the PMS tracker, and then passes the intent
 * with a map of feature-flag values to the Melidata handler. Deferred deeplinks take a separate
 * gate from other intents. A rotation flag is kept across instance-state saves. Exceptions inside
 * onResume are reported to CrashReporter instead of escaping.
 */
package com.quanerex.android.matt.core.behaviours

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.quanerex.android.commons.core.behaviour.Behaviour
import com.quanerex.android.commons.crashtracking.CrashReporter
import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.matt.core.configurators.MattConfigurator
import com.quanerex.android.matt.core.services.melidata.MelidataTrackingHandler
import com.quanerex.android.matt.core.services.pms.PmsTracker
import com.quanerex.android.matt.core.utils.IntentUtils
import com.quanerex.android.matt.core.utils.TrackingFlags
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import java.io.UnsupportedEncodingException
import java.util.concurrent.ConcurrentHashMap

open class MattTrackingBehaviour : Behaviour() {
    private var hasRotated = false

    /**
     * Returns true only for a hierarchical data URI that has the deferred-deeplink query
     * parameter, whatever its value. Opaque URIs such as mailto: and any thrown exception give
     * false.
     */
    private fun isDeferredDeeplink(intent: Intent?): Boolean {
        return try {
            val intentUri = intent?.data
            val isHierarchical = intentUri != null && intentUri.isHierarchical
            isHierarchical && intentUri!!.getQueryParameter(IS_DEFERRED_DEEPLINK) != null
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Builds a new handler on every access; subclasses can override it.
     */
    open val trackingHandler: MelidataTrackingHandler
        get() = MelidataTrackingHandler()

    /**
     * Tracks nothing for a null or opaque URI, when MattConfigurator is disabled, or when
     * ignorePms parses as true (toBoolean ignores case, so "TRUE" also skips). A non-empty
     * matt_tool takes precedence over tool, and either one sends the whole deeplink. Otherwise a
     * non-empty referrer is appended as the query string of a placeholder URL, so referrer
     * "tool=x&id=1" is tracked as a URI carrying those two params.
     */
    open fun handlePMSTracking(deeplink: Uri?, context: Context) {
        val tracker = PmsTracker.getInstance(context)
        if (deeplink != null && deeplink.isHierarchical) {
            val ignorePmsQueryParam = deeplink.getQueryParameter("ignorePms")
            if (MattConfigurator.enabled && (TextUtils.isEmpty(ignorePmsQueryParam)
                    || !ignorePmsQueryParam.toBoolean())
            ) {
                val mattTool = deeplink.getQueryParameter("matt_tool")
                val tool = if (TextUtils.isEmpty(mattTool)) deeplink.getQueryParameter("tool") else mattTool
                if (!TextUtils.isEmpty(tool)) {
                    tracker.track(deeplink)
                } else {
                    val referrer = deeplink.getQueryParameter("referrer")
                    if (!TextUtils.isEmpty(referrer)) {
                        tracker.track(Uri.parse("http://www.dummy.com?" + referrer))
                    }
                }
            }
        }
    }

    public override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Falls back to false when the key is absent.
        hasRotated = savedInstanceState.getBoolean(INSTANCE_STATE_KEY_ROTATED, false)
    }

    public override fun onResume() {
        val activity = activity ?: return
        try {
            MattTrackingInitializer()
            val props = ConcurrentHashMap<String, Boolean>()
            val intent = activity.intent
            var uri: Uri? = null
            // A deferred deeplink is tracked only while deferredTracked is unset, and this branch
            // ignores the result of checkFirstTrack.
            if (isDeferredDeeplink(intent)) {
                val alreadyTracked: Boolean
                synchronized(TrackingFlags) {
                    alreadyTracked = TrackingFlags.deferredTracked
                }
                if (alreadyTracked) {
                    return
                }
                TrackingFlags.checkFirstTrack()
                TrackingFlags.markDeferredTracked()
            } else {
                TrackingFlags.loadIntent(intent)
                // Any other intent that is not a first track continues only when
                // shouldTrackFlowQuality is true, and then props carries flow_quality = true for
                // the handler.
                if (!TrackingFlags.checkFirstTrack()) {
                    if (!TrackingFlags.shouldTrackFlowQuality()) {
                        return
                    }
                    props[FLOW_QUALITY] = true
                }
            }
            // Both branches reach this mark before the URI is built, so it is set even when
            // building the URI fails.
            TrackingFlags.markTracked()

            val applicationContext = activity.applicationContext
            if (applicationContext != null) {
                val appContext = applicationContext.applicationContext
                val trackingParams: String? = IntentUtils.extractTrackingParams(intent)

                // On an encoding failure the error is reported and uri stays null, which
                // handlePMSTracking ignores, while Melidata tracking still runs.
                try {
                    uri = TrackingFlags.buildTrackingUri(appContext, intent.dataString, trackingParams)
                } catch (e: UnsupportedEncodingException) {
                    CrashReporter.report(
                        TrackableException("Trying to create an Uri to track in PMS_TTL/Analytics", e)
                    )
                }
            }
            handlePMSTracking(uri, activity.applicationContext)
            // The defaults apply when a flag has no value. If context is null, the !! throws into
            // the outer catch and Melidata tracking is skipped.
            props["attr_send_to_melidata_tracker_enabled"] = FeatureFlagChecker.isFeatureEnabled(context!!, "attr_send_to_melidata_tracker_enabled", false)
            props["attr_send_track_to_mocks_enabled"] = FeatureFlagChecker.isFeatureEnabled(context!!, "attr_send_track_to_mocks_enabled", true)
            try {
                // A failed lookup here only leaves this key out of props rather than aborting
                // tracking.
                props["attr_lifecycle_callback_enabled"] = FeatureFlagChecker.isFeatureEnabled(context!!, "attr_lifecycle_callback_enabled", false)
            } catch (_: Exception) {
            }
            trackingHandler.handleMelidataTracking(intent, props)
        } catch (e: Exception) {
            // The report includes the intent's data URI when one exists, and the exception is not
            // rethrown.
            val insideIntent = activity.intent
            if (insideIntent != null) {
                val insideUri = insideIntent.data
                CrashReporter.report(
                    TrackableException(
                        "Caught an Exception on MattTrackingBehaviour, Message: ${e.message}${if (insideUri != null) "\n con la uri: $insideUri" else "\n el intent o la uri son nulas"}",
                        e
                    )
                )
            } else {
                CrashReporter.report(
                    TrackableException(
                        "Caught an Exception on MattTrackingBehaviour, Message: ${e.message} \n El intent es nulo",
                        e
                    )
                )
            }
        }
    }

    public override fun onSaveInstanceState(outState: Bundle) {
        // True only when the pending configuration change includes orientation; a null activity
        // gives false.
        hasRotated = activity
            ?.changingConfigurations
            ?.and(ActivityInfo.CONFIG_ORIENTATION) == ActivityInfo.CONFIG_ORIENTATION
        outState.putBoolean(INSTANCE_STATE_KEY_ROTATED, hasRotated)
        super.onSaveInstanceState(outState)
    }

    /**
     * The companion doubles as the Parcelable.Creator. createFromParcel reads nothing from the
     * parcel and returns a fresh instance, so no field values come back from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<MattTrackingBehaviour> {
        private const val IS_DEFERRED_DEEPLINK = "is_deferred_deeplink"
        private const val INSTANCE_STATE_KEY_ROTATED = "MattTrackingBehaviour#HAS_ROTATED"
        private const val FLOW_QUALITY = "flow_quality"

        override fun createFromParcel(parcel: Parcel): MattTrackingBehaviour {
            return MattTrackingBehaviour()
        }

        /**
         * The array's slots start as null.
         */
        override fun newArray(size: Int): Array<MattTrackingBehaviour?> {
            return arrayOfNulls(size)
        }
    }
}
