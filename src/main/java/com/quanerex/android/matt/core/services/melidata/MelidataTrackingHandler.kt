package com.quanerex.android.matt.core.services.melidata

import android.content.Intent
import android.net.Uri
import com.quanerex.android.matt.core.dto.tracker.TrackDTO
import com.quanerex.android.matt.core.repository.mock.TrackerMockRepository
import com.quanerex.android.matt.core.trackerApi.TrackerRepository
import com.quanerex.android.matt.core.utils.AttrIntentUtils
import com.quanerex.android.matt.core.utils.EventTypeUtils
import com.quanerex.android.matt.core.utils.FeatureFlagUtils
import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.melidata.Track
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat

class MelidataTrackingHandler {

    companion object {
        /**
         * Companion state is shared by every handler instance in the process.
         */
        private var currentIntent: Intent? = null
        private var previousIntent: Intent? = null
        private var trackerApiHelper: TrackerRepository? = null
        private var mockRepository: TrackerMockRepository? = null

        // URL to track when the intent carries no data URI
        private fun fallbackUri(intent: Intent): String = intent.toUri(0)

        private fun trackFallback(intent: Intent, attrFlowQuality: ArrayList<String>){}

        /**
         * Tracks the app being opened by an app link (AttrTrackingLifecycleCallbacks): the given
         * attributes plus the link (or the intent's URI when there is none), the local time of
         * the resume that opened it and the notification id it came from, if any.
         */
        @JvmStatic
        fun trackLifecycle(attributes: Map<String, Any>, appLink: Uri?, intent: Intent, timeStart: String) {
            val data = HashMap<String, Any?>(attributes)
            data["url"] = appLink?.toString() ?: fallbackUri(intent)
            data["user_local_timestamp"] = timeStart
            intent.getStringExtra("news_id")?.let { data["news_id"] = it }
            // GUESS: no caller names the path; it sits beside the other inbound traffic tracks.
            MeliDataTracker.trackEvent("/traffic/inbound/lifecycle").withData(data).send()
        }
    }

    /**
     * Returns at once; all the work runs in a new coroutine on the IO dispatcher.
     */
    fun handleMelidataTracking(intent: Intent, featureFlagMap: Map<String, Boolean>?) {
        CoroutineScope(Dispatchers.IO).launch {
            val lastIntent = currentIntent
            val attrSendToMelidataTrackerEnabled =
                FeatureFlagUtils.isEnabled("attr_send_to_melidata_tracker_enabled", featureFlagMap)
            val attrLifecycleCallbackEnabled =
                FeatureFlagUtils.isEnabled("attr_lifecycle_callback_enabled", featureFlagMap)
            val attrSendTrackToMocks =
                FeatureFlagUtils.isEnabled("attr_send_track_to_mocks_enabled", featureFlagMap)
            val flowQuality = featureFlagMap?.get("flow_quality")

            val attrFlowQuality = arrayListOf(
                "attr_send_to_melidata_tracker_enabled_${attrSendToMelidataTrackerEnabled}",
                "attr_lifecycle_callback_enabled_${attrLifecycleCallbackEnabled}",
                "attr_send_track_to_mocks_enabled_${attrSendTrackToMocks}"
            )

            // Add flowQuality to Tracker
            flowQuality?.let {
                // Only the fixed tag is added, whether the flag is true or false.
                attrFlowQuality.add("flow_quality")
            }

            // If we need to enqueue fallback tracking, then do it now
            if(attrSendToMelidataTrackerEnabled) {
                // When this flag is on, the direct tracking below is skipped entirely.
                trackFallback(intent, attrFlowQuality)
                return@launch
            }

            try {
                val dataUri = intent.data

                // Intents whose data URI is opaque are not tracked and do not update
                // previousIntent.
                if (dataUri == null || dataUri.isHierarchical) {
                    // The tracker's enricher gives the same user, device and application data that
                    // its own tracks carry; without one (tracker not configured) this throws and
                    // the fallback runs.
                    val informationHelper = MeliDataTracker.INSTANCE.trackEnricher!!
                    val userInformation: Map<String, Any?> = informationHelper.buildUserInfo()
                    val deviceInformation: Map<String, Any?> =
                        Track().also { informationHelper.enrich(it) }.getDeviceInfo()
                    val applicationInformation: Map<String, Any?> = informationHelper.buildApplicationInfo()
                    val eventTime = EventTypeUtils.getEventType(intent)
                    // Milliseconds plus a numeric zone offset such as -0300.
                    val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
                    val timestamp = format.format(System.currentTimeMillis())
                    val siteId = informationHelper.siteId
                    val url = dataUri?.toString() ?: fallbackUri(intent)
                    // Compares with the intent stored after the last completed track.
                    val isRecreated = intent == previousIntent
                    intent.getStringExtra("news_id")
                    val melidataHeaderDTO: TrackDTO
                    // TrackDTO is Java: its arguments go by position (referrer, url, local
                    // timestamp, device, application, user, old tracker, new tracker, same intent
                    // as the previous track, flags). The recreated check is the same-intent flag.
                    melidataHeaderDTO = TrackDTO(
                        eventTime,
                        url,
                        timestamp,
                        deviceInformation,
                        applicationInformation,
                        userInformation,
                        true,
                        false,
                        isRecreated,
                        attrFlowQuality
                    )

                    // delegates the tracking to the tracker API helper
                    trackerApiHelper!!.sendNewTrack(
                        siteId,
                        melidataHeaderDTO,
                        intent,
                        FeatureFlagUtils.isEnabled("attr_send_to_melidata_tracker_enabled", featureFlagMap),
                        attrFlowQuality
                    )

                    if (FeatureFlagUtils.isEnabled("attr_send_track_to_mocks_enabled", featureFlagMap)) {
                        // Its own try keeps a failed mock send from triggering trackFallback.
                        try {
                            // Mock tracks go only to URLs that map to a mock scenario.
                            if (AttrIntentUtils.getMockScenario(url) != null) {
                                mockRepository?.sendMockTrack(
                                    trackDto = null,
                                    track = melidataHeaderDTO,
                                    url = url
                                )
                            }
                        } catch (e: Exception) {
                            e.message
                        }
                    }
                    // Set only after the tracking above finishes without throwing.
                    previousIntent = intent
                }
            } catch (e: Exception) {
                // Any exception while building or sending the track ends here.
                trackFallback(intent, attrFlowQuality)
            }
        }
    }
}
