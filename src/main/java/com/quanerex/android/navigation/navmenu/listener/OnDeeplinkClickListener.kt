/*
 * Handles a tap on a navigation menu item by running its Flox events. When one of those events is
 * a deeplink event, it opens this listener's own deeplink. Callers configure the listener through
 * the setters before a tap, and events must be set. performLaunchActivity builds an ACTION_VIEW
 * intent and pins it to a package unless the first event marks the link as external. It skips the
 * launch when the current screen already shows an equivalent URI. Otherwise it runs the optional
 * Action, starts the activity and sends a deferred tap track.
 */
package com.quanerex.android.navigation.navmenu.listener

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import android.view.View
import com.quanerex.android.commons.crashtracking.CrashTracker
import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.event_data_models.deeplink.DeeplinkEventData
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.melidata.TrackBuilder
import com.quanerex.android.melidata.TrackMode
import com.quanerex.android.melidata.TrackType
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.ui_sections.R
import com.quanerex.android.ui_sections.utils.FloxEventUtils

/**
 * Click listener that performs the configured Flox events and opens the deeplink.
 */
class OnDeeplinkClickListener(context: Context, deeplink: String?, private val flox: Flox) : View.OnClickListener {

    /**
     * When this is null, performLaunchActivity returns without launching.
     */
    private var deeplink: String? = deeplink
    /**
     * When this is null, the intent is pinned to the hosting activity's own package instead.
     */
    private var packageName: String? = null
    private val drawerTapPath: String = context.applicationContext.getString(R.string.ui_sections_menu_tap_tracking_path)
    private var action: Action? = null
    private var onDismissTagListener: OnDismissTagListener? = null
    private var events: MutableList<FloxEvent<Any?>>? = null
    /**
     * Sent as the "id" track value; it stays empty unless setTrackEventId receives a non-empty id.
     */
    private var eventId: String? = ""

    constructor(context: Context, flox: Flox) : this(context, null, flox)

    fun setDeeplink(deeplink: String?) {
        this.deeplink = deeplink
    }

    fun setDeeplink(deeplink: String?, packageName: String?) {
        this.deeplink = deeplink
        this.packageName = packageName
    }

    fun setAction(action: Action?) {
        this.action = action
    }

    fun setDismissTagListener(onDismissTagListener: OnDismissTagListener?) {
        this.onDismissTagListener = onDismissTagListener
    }

    fun setEvents(events: MutableList<FloxEvent<Any?>>?) {
        this.events = events
    }

    fun setTrackEventId(eventId: String?) {
        if (!eventId.isNullOrEmpty()) {
            this.eventId = eventId
        }
    }

    override fun onClick(v: View) {
        // Throws NullPointerException when setEvents was never called or was given null.
        val events = events!!

        var hasDeeplinkEvent = false
        for (event in events) {
            if ("deeplink" == event.type) {
                hasDeeplinkEvent = true
                break
            }
        }

        // The deeplink event itself is never performed; the launch uses the deeplink field
        // instead. Example: events [request, deeplink, snackbar] perform request and then
        // snackbar, in that order, and then launch.
        if (hasDeeplinkEvent) {
            for (event in events) {
                if ("deeplink" == event.type) continue

                flox.performEvent(event)

                FloxEventUtils.onEventPerformed(event, flox.safeActivity)
            }
            performLaunchActivity(v)

        } else {
            // Without a deeplink event, all events go to FloxEventUtils and nothing is launched
            // here.
            FloxEventUtils.performEvents(flox, events)
        }

        // Runs in both branches, whether or not a launch happened.
        onDismissTagListener?.onDismiss()
    }

    fun performLaunchActivity(view: View) {
        val uri = deeplink ?: return

        val activity = getActivity(view) ?: return

        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))

        // External links keep no package, so any installed app may handle them.
        if (!isExternalIntent()) {
            if (packageName == null) {
                intent.setPackage(activity.packageName)
            } else {
                intent.setPackage(packageName)
            }
        }

        try {
            // resolve can throw ActivityNotFoundException here. In that case the Action, the start
            // and the tracking are all skipped, and the catch below logs the error.
            if (!checkAlreadyInActivity(activity, intent)) {
                action?.run(view, uri)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                activity.startActivity(intent)
                val trackAction = TrackBuilder(TrackType.EVENT)
                    .setTrackMode(TrackMode.DEFERRED)
                    .setPath(drawerTapPath)
                // Tracking is sent only after startActivity returned without throwing.
                trackAction.withData(TRACK_DRAWER_PARAM, eventId).send()
            }
        } catch (e: ActivityNotFoundException) {
            CrashTracker.trackException(
                TrackableException(
                    "NavMenu - Could not open deeplink: '$uri'. View: ${view.javaClass.simpleName}",
                    e
                )
            )
        }
    }

    /**
     * Activity is checked first because an Activity is itself a ContextWrapper; other wrappers are
     * unwrapped one level only.
     */
    private fun getActivity(view: View): Activity? =
        when (val context = view.context) {
            is Activity -> context
            is ContextWrapper -> {
                val base = context.baseContext
                base as Activity?
            }

            else -> null
        }

    /**
     * True only when the feature flag is on and the first event carries DeeplinkEventData marked
     * external; later events are never checked.
     */
    private fun isExternalIntent(): Boolean {
        var isExternalIntent = false
        if (FeatureFlagChecker.isFeatureEnabled(FEATURE_FLAG_IS_EXTERNAL_INTENT, true)) {
            if (!events.isNullOrEmpty()) {
                val data = events?.get(0)?.getData()
                if (data is DeeplinkEventData && data.isExternal()) {
                    isExternalIntent = true
                }
            }
        }
        return isExternalIntent
    }

    /**
     * An explicit component is returned as is. Otherwise the package manager picks one, and when
     * nothing matches it throws ActivityNotFoundException.
     */
    private fun resolve(context: Context, intent: Intent): ComponentName {
        var component = intent.component
        if (component == null) {
            component = intent.resolveActivity(context.packageManager)
            if (component == null) {
                throw ActivityNotFoundException(
                    "Tried to resolve intent '" + intent +
                            "', but it's not pointing to a specific activity"
                )
            }
        }
        return component
    }

    private fun checkAlreadyInActivity(activity: Activity, intent: Intent): Boolean {
        if (isExternalIntent()) {
            return false
        }
        if (activity.componentName != resolve(
                activity,
                intent
            )
        ) {
            return false
        }
        val currentUri = activity.intent.data
        val newUri = intent.data ?: return false
        if (currentUri == null || newUri.host != currentUri.host) {
            return false
        }
        for (param in newUri.queryParameterNames) {
            if (currentUri.getQueryParameter(param) == null ||
                currentUri.getQueryParameter(param) != newUri.getQueryParameter(param)
            ) {
                return false
            }
        }
        return true
    }

    /**
     * Hook run just before the activity starts, with the tapped view and the deeplink.
     */
    fun interface Action {
        fun run(clickedView: View?, deeplink: String)
    }

    companion object {
        private const val TRACK_DRAWER_PARAM = "id"

        const  val FEATURE_FLAG_IS_EXTERNAL_INTENT = "is_external_intent_check_enabled"
    }
}
