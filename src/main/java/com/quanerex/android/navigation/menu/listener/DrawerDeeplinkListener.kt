/*
 * Handles taps on navigation-drawer rows by running the row's Flox events and, when any event has
 * type "deeplink", opening the deeplink property inside the app's own package. If a drawer
 * component is present and the drawer layout's g check for the binding's gravity returns 0,
 * opening is deferred: a DrawerCloseListener and a CloseDrawerAction are registered, and onClick
 * returns. Otherwise the link opens at once. The link is skipped when the current activity already
 * shows it, and failures are sent to CrashReporter rather than thrown.
 */
package com.quanerex.android.navigation.menu.listener

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.annotation.VisibleForTesting
import com.quanerex.android.commons.crashtracking.CrashReporter
import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.commons.navigation.NavigationHolder
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.drawer.behaviour.CloseDrawerAction
import com.quanerex.android.drawer.behaviour.DrawerBehaviour
import com.quanerex.android.drawer.internal.DrawerListenerRegistry
import com.quanerex.android.drawer.storage.DrawerStorage
import com.quanerex.android.drawer.storage.DrawerStorageDefaults
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.SharedCache
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.melidata.TrackBuilder
import com.quanerex.android.melidata.TrackMode
import com.quanerex.android.melidata.TrackType
import com.quanerex.android.navigation.menu.DrawerUtils
import com.quanerex.android.navigation.menu.R
import com.quanerex.android.navigation.menu.row.tagrow.TagRowDismissAction
import java.util.concurrent.ConcurrentHashMap

/**
 * JvmOverloads generates a Java overload without the deeplink; a null deeplink is only caught when
 * openDeeplink runs.
 */
class DrawerDeeplinkListener @JvmOverloads constructor(context: Context, var deeplink: String? = null) : View.OnClickListener {

    /**
     * When true and the root and target intents resolve to different activities, both are started
     * so that Back returns to the root.
     */
    var backNavigationEnabled = true

    /**
     * When true, CLEAR_TOP and NEW_TASK are added to both intents before navigating.
     */
    var clearTaskFlags = true

    @VisibleForTesting
    val tapTrackingPath: String
    /**
     * Fixed at true, so the deferred-open path depends only on NavigationHolder having a
     * component.
     */
    private val drawerBehaviourEnabled = true
    /**
     * Read once at construction; onClick asserts it is non-null.
     */
    private val flox: Flox?
    var events: List<FloxEvent>? = null
    /**
     * Sent as the "id" field of the deferred tap track after a successful navigation.
     */
    var trackId = ""
    var tagRowListener: TagRowDismissAction? = null

    init {
        // Shadows the parameter, so both resource strings below are read from the application
        // context.
        val context: Context = context.applicationContext
        tapTrackingPath = context.getString(R.string.navigation_menu_drawer_tap_tracking_path)
        DrawerStorage.readDrawerInstance(DrawerStorageDefaults.getInstance())
        // The Flox instance is looked up in the shared cache under a null key.
        flox = SharedCache.getInstance().cache.get(null) as Flox?
        val defaultRootDeeplink: String = context.getString(R.string.navigation_menu_drawer_default_root_deeplink)
        // Writes the companion field, so each new instance overwrites the root URI used by every
        // instance.
        defaultRootUri = Uri.parse(defaultRootDeeplink)
    }

    override fun onClick(target: View) {
        // In this branch only the non-deeplink events go through Flox; the link that opens comes
        // from the deeplink property, not from the event.
        if (events!!.any { "deeplink" == it.type }) {
            val flox = this.flox!!
            events!!.forEach {
                if ("deeplink" != it.type) {
                    flox.performEvent(it)
                    DrawerUtils.trackTap(it, flox.currentContext, target.context)
                }
            }
            if (drawerBehaviourEnabled && NavigationHolder.getComponent() != null) {
                val binding = (NavigationHolder.getComponent() as DrawerBehaviour).drawerBinding!!
                // A result of 0 triggers the deferred path and the early return, so openDeeplink
                // is not called here.
                if (binding.drawerLayout.g(binding.gravity) == 0) {
                    registerDrawerCloseListener(target)
                    if (NavigationHolder.getComponent() != null) {
                        val drawerBehaviour: DrawerBehaviour = (NavigationHolder.getComponent() as DrawerBehaviour)
                        val action = CloseDrawerAction(drawerBehaviour)
                        DrawerBehaviour.register(action)
                    }
                    return
                }
            }
            openDeeplink(target)
        } else {
            // With no deeplink event, every event is performed and tracked and nothing is opened.
            val flox = this.flox!!
            events!!.forEach {
                flox.performEvent(it)
                DrawerUtils.trackTap(it, flox.currentContext, target.context)
            }
        }
    }

    @VisibleForTesting
    fun registerDrawerCloseListener(view: View) {
        if (NavigationHolder.getComponent() != null) {
            val drawerBehaviour: DrawerBehaviour = (NavigationHolder.getComponent() as DrawerBehaviour)
            val drawerListenerRegistry = DrawerListenerRegistry
            val drawerLayout = drawerBehaviour.drawerBinding!!.drawerLayout
            // Removing before adding keeps the registry attached once across repeated taps, while
            // the listeners collection still gets one more entry per call.
            drawerLayout.removeDrawerListener(drawerListenerRegistry)
            drawerLayout.addDrawerListener(drawerListenerRegistry)
            DrawerListenerRegistry.listeners.add(DrawerCloseListener(this, view))
        }
    }

    @VisibleForTesting
    fun openDeeplink(target: View) {
        if (deeplink == null) {
            CrashReporter.report(TrackableException("Drawer - No deeplink action. View: ${target.javaClass.simpleName}"))
            return
        }
        val context = target.context
        // Only one level of ContextWrapper is unwrapped; when no Activity is found, the method
        // returns without reporting.
        val activity = when (context) {
            is Activity -> context
            is ContextWrapper -> context.baseContext as? Activity
            else -> null
        } ?: return

        val intent = Uri.parse(deeplink)
        val rootIntent = SafeIntent(activity, defaultRootUri)
        // setPackage restricts resolution to this app's own activities.
        val targetIntent = Intent(Intent.ACTION_VIEW, intent).apply {
            setPackage(activity.packageName)
        }

        try {
            // A match means the target is already on screen, so there is no dismiss, navigation or
            // tracking.
            if (!matchesDeeplink(activity, targetIntent)) {
                tagRowListener?.dismiss(target, deeplink!!)
                if (clearTaskFlags) {
                    rootIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                    targetIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                navigateToTarget(activity, rootIntent, targetIntent)
                TrackBuilder(TrackType.EVENT).setTrackMode(TrackMode.DEFERRED).setPath(tapTrackingPath).withData("id", trackId).send()
            }
        } catch (error: ActivityNotFoundException) {
            CrashReporter.report(TrackableException("Drawer - Could not open deeplink: ' $deeplink'. View: ${target.javaClass.simpleName}", error))
        } catch (error: NullPointerException) {
            val extraInfo = ConcurrentHashMap<String, String?>().apply {
                put("DEEPLINK_ASSOCIATED", deeplink)
                put("TARGET_INTENT_PACKAGE_ASSOCIATED", targetIntent.`package`)
                put("ROOT_INTENT_PACKAGE_ASSOCIATED", rootIntent.`package`)
            }
            CrashReporter.reportWithContext(extraInfo, TrackableException("Drawer - Could not open deeplink: ' $deeplink'. ", error))
        }
    }

    @VisibleForTesting
    fun navigateToTarget(context: Activity, rootIntent: SafeIntent, targetIntent: Intent) {
        val sameComponentName = context.resolveComponent(rootIntent) == context.resolveComponent(targetIntent)
        if (backNavigationEnabled && !sameComponentName) {
            rootIntent.putExtra("com.quanerex.action.BACK", true)
            context.startActivities(arrayOf(rootIntent, targetIntent))
        } else {
            if (sameComponentName && rootIntent.data?.host != null && rootIntent.data?.scheme != null &&
                rootIntent.data?.host == targetIntent.data?.host && rootIntent.data?.scheme == targetIntent.data?.scheme) {
                rootIntent.putExtra("com.quanerex.action.BACK", true)
                context.startActivity(rootIntent)
            } else {
                // This branch covers back navigation being off with different activities, or a
                // same-activity target whose scheme or host differs from the root's.
                context.startActivity(targetIntent)
            }
        }
    }

    companion object {
        /**
         * Stays Uri.EMPTY until the first instance is constructed.
         */
        var defaultRootUri: Uri = Uri.EMPTY

        // True when the activity is already showing the target deeplink (same component, host and query values)
        private fun matchesDeeplink(activity: Activity, targetIntent: Intent): Boolean {
            if (activity.componentName != activity.resolveComponent(targetIntent)) {
                return false
            }
            val currentUri = activity.intent.data ?: return false
            val targetUri = targetIntent.data ?: return false
            if (targetUri.host != currentUri.host) {
                return false
            }
            // Only the target's keys are checked, and the scheme is never compared. Example:
            // current ?a=1&b=2 with target ?a=1 matches, but target ?a=1&c=3 does not.
            for (key in targetUri.queryParameterNames) {
                val targetValue = targetUri.getQueryParameter(key)
                val currentValue = currentUri.getQueryParameter(key)
                if (currentValue == null || currentValue != targetValue) {
                    return false
                }
            }
            return true
        }

        /**
         * An explicit component is used when set; otherwise the PackageManager resolves the
         * intent, and ActivityNotFoundException is thrown when nothing matches.
         */
        private fun Activity.resolveComponent(intent: Intent) =
            (intent.component ?: (intent.resolveActivity(packageManager)
                ?: throw ActivityNotFoundException("Tried to resolve intent '$intent', but it's not pointing to a specific activity")))
    }
}
