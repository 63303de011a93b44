/*
 * Reports unhandled crashes and ANRs from Bugsnag's send hook as Melidata ERROR tracks. This only
 * happens when the general crash flag is on and the event's release stage is "release". An event
 * whose first error class is "ANR" goes to the ANR path, but only when the ANR flag also allows
 * it. Every other qualifying event goes to the crash path. Tracking runs inside Bugsnag's
 * callback, so it is wrapped so that it can never cancel the Bugsnag delivery.
 */
package com.quanerex.android.app_monitoring.extension

import com.bugsnag.android.Event
import com.bugsnag.android.OnSendCallback
import com.quanerex.android.app_monitoring.setup.infra.featureFlag.AMFlags
import com.quanerex.android.melidata.TrackBuilder
import com.quanerex.android.melidata.TrackType
import org.json.JSONObject

class MelidataCrashReporter(
    private val melidataCrashGeneralFlag: AMFlags = AMFlags.BUGSNAG_MELIDATA_CRASH_TRACKING,
    private val melidataAnrFlag: AMFlags = AMFlags.BUGSNAG_MELIDATA_FROZEN_APP_TRACKING,
    private val melidataBuildBreadcrumbsFlag: AMFlags = AMFlags.BUGSNAG_MELIDATA_BREADCRUMBS
) : OnSendCallback {
    /**
     * Builds and sends one track for the event under errorPath; any field missing from the event
     * is sent as "unknown" or false instead of being dropped.
     */
    private fun reportEvent(event: Event, errorPath: String) {
        // Keeps at most the last five breadcrumbs, so seven breadcrumbs yield entries for the
        // final five only; each becomes a standalone JSON string.
        val breadcrumbs = event.breadcrumbs.takeLast(FIVE).map { breadcrumb ->
            JSONObject().apply {
                put("message", breadcrumb.message)
                put("type", breadcrumb.type.toString())
                put("timestamp", breadcrumb.timestamp.toString())
                put("metadata", breadcrumb.metadata?.let { JSONObject(it) })
            }.toString()
        }

        // Only the names of the last five feature flags are kept, not their variants.
        val featureFlags = event.featureFlags.takeLast(FIVE).map { it.name }
        TrackBuilder(TrackType.ERROR, errorPath)
            .withData("context", event.context ?: "unknown")
            .withData("error_message", event.originalError?.message ?: "unknown")
            .withData("last_screen", event.getMetadata("app", "activeScreen") as? String ?: "unknown")
            .withData("inForeground", event.app.inForeground ?: false)
            .withData(
                "last_view_registered",
                event.getMetadata("INTEGRATIONS", "melidata_last_view_tracked_path") as? String ?: "unknown"
            ).withData("class_error", event.originalError?.javaClass?.simpleName ?: "unknown")
            .apply {
                // Empty lists are left out of the track entirely rather than sent as empty values.
                if (featureFlags.isNotEmpty()) {
                    withData("feature_flags_name_actived", featureFlags)
                }
                // Breadcrumbs are always collected above, but are attached only when the
                // breadcrumbs flag is enabled.
                if (breadcrumbs.isNotEmpty() && melidataBuildBreadcrumbsFlag.isEnabled) {
                    withData("breadcrumbs", breadcrumbs)
                }
            }.send()
    }

    override fun onSend(event: Event): Boolean {
        if (melidataCrashGeneralFlag.isEnabled && event.app.releaseStage == RELEASE_TYPE && event.isUnhandled) {
            try {
                // An ANR with the ANR flag off produces no track at all; it does not fall back to
                // the crash path.
                if (event.errors.isNotEmpty() && event.errors[0].errorClass == ANR_TYPE) {
                    if (melidataAnrFlag.isEnabled) {
                        reportEvent(event = event, errorPath = ANR_PATH)
                    }
                } else {
                    reportEvent(event = event, errorPath = CRASH_PATH)
                }
            } catch (e: Exception) {
                // Tracking failures must not prevent the event from being sent.
            }
        }
        // Returning true lets Bugsnag send every event, whether or not a track was emitted or
        // tracking threw.
        return true
    }

    companion object {
        private const val FIVE = 5
        private const val CRASH_PATH = "/crash"
        private const val ANR_PATH = "/anr"
        private const val ANR_TYPE = "ANR"
        private const val RELEASE_TYPE = "release"
    }
}
