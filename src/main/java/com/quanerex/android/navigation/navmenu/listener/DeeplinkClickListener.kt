/*
 * Handles a tap on a navigation menu row. When the row's event list holds a "deeplink" event,
 * every other event is performed and tracked, and then deeplinkUrl is opened as an ACTION_VIEW
 * intent unless matchesIntent finds that it points at the screen already showing. A real
 * navigation clears the row's dismissKey preference and sends a deferred tap track carrying
 * trackingId. Without a deeplink event, all events go through performEventsAndTrack. In every case
 * the badge in progressHolder is hidden afterwards, and isExternalDeeplink, driven by a feature
 * flag and the first event's data, decides whether the intent is pinned to the app's package.
 */
package com.quanerex.android.navigation.navmenu.listener

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import com.quanerex.android.commons.crashtracking.CrashReporter
import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.event_data_models.deeplink.DeeplinkEventData
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.melidata.TrackBuilder
import com.quanerex.android.melidata.TrackMode
import com.quanerex.android.melidata.TrackType
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.ui_sections.StringResourceIds
import com.quanerex.android.ui_sections.utils.NavSettingsPreferences
import com.quanerex.android.ui_sections.utils.performEventsAndTrack
import com.quanerex.android.ui_sections.utils.trackEvent

class DeeplinkClickListener(
    context: Context,
    @JvmField var deeplinkUrl: String?,
    private val flox: Flox
) : View.OnClickListener {

    /**
     * Flox events attached to the row; when this is null, onClick only hides the badge.
     */
    @JvmField var events: List<FloxEvent<*>>? = null
    /** Preference key of the row's "new" flag, cleared when the row is opened. */
    @JvmField var dismissKey: String? = null
    /** The row's badge, hidden once the row is clicked. */
    @JvmField var progressHolder: View? = null

    /**
     * Sent as the "id" field of the tap track; it stays empty unless set.
     */
    @JvmField var trackingId = ""

    /**
     * Read once, at construction, through the application context.
     */
    private val trackingPath =
        context.applicationContext.getString(StringResourceIds.ui_sections_menu_tap_tracking_path)

    /**
     * Leaves deeplinkUrl null, so a deeplink event opens nothing until the field is set.
     */
    constructor(context: Context, flox: Flox) : this(context, null, flox)

    /**
     * @param activity The [Activity] from which the intent will be opened.
     * @param intent   The intent we are analyzing
     * @return True only if it is for sure that this [DeeplinkClickListener] was generated from
     * the current [Activity]. In any other case, false is returned.
     */
    private fun matchesIntent(activity: Activity, intent: Intent): Boolean {

        // External links are never treated as the current screen, so they are always launched.
        if (isExternalDeeplink()) return false

        val currentActivityComponentName = activity.componentName

        // An explicit component wins; otherwise the package manager resolves the target, and when
        // nothing matches, ActivityNotFoundException is raised, which onClick catches and reports.
        val intentTargetComponentName =
            intent.component ?: intent.resolveActivity(activity.packageManager) ?: throw ActivityNotFoundException(
                "Tried to resolve intent '$intent', but it's not pointing to a specific activity"
            )
        if (currentActivityComponentName != intentTargetComponentName) {
            return false
        }

        val localIntentData = activity.intent.data
        val destinationIntentData = intent.data

        // Without data on either side the two cannot be compared, so the link counts as a new
        // destination.
        if (localIntentData == null || destinationIntentData == null) {
            return false
        }

        if (destinationIntentData.host!! != localIntentData.host) {
            return false
        }

        for (parameterName in destinationIntentData.queryParameterNames) {
            val localQueryParameter = localIntentData.getQueryParameter(parameterName)

            if (localQueryParameter == null ||
                localQueryParameter != destinationIntentData.getQueryParameter(parameterName)
            ) return false
        }
        return true
    }

    private fun isExternalDeeplink(): Boolean {

        // With the flag off, every link counts as internal.
        val isEnabled = FeatureFlagChecker.isFeatureEnabled("is_external_intent_check_enabled", true)

        if (!isEnabled) return false

        // Only the first event is inspected; its data must be DeeplinkEventData, and its
        // isExternal flag then decides the result.
        val isDeeplink = !events.isNullOrEmpty() && events?.get(0)?.data is DeeplinkEventData

        if (isDeeplink) {
            val eventData = events?.get(0)?.data
            val deeplinkEventData = eventData as? DeeplinkEventData
            return deeplinkEventData?.isExternal ?: false
        }
        return false
    }

    override fun onClick(view: View) {
        events?.let { events ->
            if (events.any { it.type == "deeplink" }) {
                events.filter { it.type != "deeplink" }.forEach {
                    flox.performEvent(it)
                    trackEvent(it, flox.safeActivity)
                }

                deeplinkUrl?.let {
                    // The view's context is used as an Activity directly, or through the base
                    // context of a ContextWrapper; with any other context nothing is launched.
                    val activity = view.context.let { context ->

                        return@let when {
                            context is Activity -> {
                                context
                            }

                            context is ContextWrapper -> {
                                context.baseContext as Activity
                            }

                            else -> {
                                null
                            }
                        }
                    }

                    if (activity != null) {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(it))
                        // Pinning the package keeps internal links, and their resolution in
                        // matchesIntent, inside this app.
                        if (!isExternalDeeplink()) {
                            intent.setPackage(activity.packageName)
                        }

                        try {
                            // A link that matches the current screen is skipped entirely: no
                            // launch, no preference change and no track.
                            if (!matchesIntent(activity, intent)) {
                                // Clear the stored flag for this entry before leaving
                                dismissKey?.let { key ->
                                    val safeActivity = flox.safeActivity
                                    val editor = NavSettingsPreferences.getNavSettings(safeActivity).edit()
                                    editor.putBoolean(key, false)
                                    editor.apply()
                                }
                                // CLEAR_TOP finishes the activities above an existing instance of
                                // the target in the task instead of stacking a new copy.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                activity.startActivity(intent)
                                // Tracking comes after startActivity, so a launch that throws
                                // sends no track.
                                TrackBuilder(TrackType.EVENT)
                                    .setTrackMode(TrackMode.DEFERRED)
                                    .setPath(trackingPath)
                                    .withData("id", trackingId)
                                    .send()
                            }
                        } catch (e: ActivityNotFoundException) {
                            // Both an intent that cannot be resolved in matchesIntent and a failed
                            // launch end up here, and they are reported with the URL and the view
                            // class instead of crashing the tap.
                            val exception = TrackableException(
                                "NavMenu - Could not open deeplink: '" + deeplinkUrl + "'. View: "
                                    + view.javaClass.simpleName, e
                            )
                            CrashReporter.report(exception)
                        }
                    }
                }
            } else {
                performEventsAndTrack(flox, events)
            }
        }

        // Runs after every branch, including a null events list and a skipped matching link.
        progressHolder?.let {
            it.visibility = View.GONE
        }
    }
}
