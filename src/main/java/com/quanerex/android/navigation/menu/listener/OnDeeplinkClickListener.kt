/*
 * Handles a tap on a navigation menu row by running its Flox events and, when one of them is a
 * deeplink event, opening the deeplink as an activity. onClick either launches at once or waits
 * for the drawer to finish closing through a one-shot close listener, then calls
 * performLaunchActivity. That method builds a root intent from the shared default root deeplink
 * and a VIEW intent for the deeplink, and skips the launch if the current activity already shows a
 * matching URI. launchIntent then decides whether to stack the root under the target. The setters
 * must run before a click, since onClick dereferences events with !!.
 */
package com.quanerex.android.navigation.menu.listener

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import com.quanerex.android.commons.crashtracking.CrashTracker
import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.commons.navigation.NavigationManager
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.drawer.behaviour.CloseDrawerAction
import com.quanerex.android.drawer.behaviour.DrawerBehaviour
import com.quanerex.android.drawer.internal.DrawerListener
import com.quanerex.android.drawer.storage.DrawerStorage
import com.quanerex.android.drawer.storage.DrawerStorageProvider
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.FloxInstanceManager
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.melidata.TrackBuilder
import com.quanerex.android.melidata.TrackMode
import com.quanerex.android.melidata.TrackType
import com.quanerex.android.navigation.menu.R
import com.quanerex.android.navigation.menu.RowActionUtils
import java.util.concurrent.ConcurrentHashMap

class OnDeeplinkClickListener @JvmOverloads constructor(context: Context, private var deeplink: String? = null) :
    View.OnClickListener {

        companion object {
            private const val TRACKABLE_EXCEPTION_MESSAGE = "Drawer - Could not open deeplink: '"
            private const val TRACK_DRAWER_PARAM = "id"
            /**
             * Shared by every instance. Each constructor overwrites it with the resource value, so
             * an earlier setRootDeeplink call lasts only until the next listener is built.
             */
            private var deeplinkRootDefault = Uri.EMPTY
            private const val EMPTY_STRING = ""
            /**
             * Extra flag put on the root intent whenever it is launched as the home screen
             * beneath, or instead of, the target.
             */
            private const val ACTION_BACK = "com.quanerex.action.BACK"

            fun setRootDeeplink(rootDeeplink: String) {
                deeplinkRootDefault = Uri.parse(rootDeeplink)
            }
        }

        /**
         * Hook called with the non-null deeplink just before launching, and only when the current
         * screen does not already match the target.
         */
        interface Action {
            fun run(target: View, deeplink: String)
        }

        private var shouldCloseDrawer: Boolean

        private var events: List<FloxEvent<Any>>? = null
        private var action: Action? = null
        private var packageName: String? = null
        private var shouldBackToHome = true
        private var shouldCreateNewStack = true
        private val drawerTapPath: String
        private val flox: Flox?
        private var eventId: String?

        init {
            shouldCloseDrawer = true
            drawerTapPath = context.applicationContext.getString(R.string.navigation_menu_drawer_tap_tracking_path)
            DrawerStorage.read(DrawerStorageProvider.storage, "DRAWER_INSTANCE")
            // onClick uses this instance with !!, so a null result here makes every click throw.
            flox = FloxInstanceManager.getFloxInstance(null)
            // Stays empty unless setTrackEventId receives a non-empty id.
            eventId = EMPTY_STRING

            setRootDeeplink(context.applicationContext.getString(R.string.navigation_menu_drawer_default_root_deeplink))
        }

    private fun checkAlreadyInActivity(activity: Activity, targetIntent: Intent): Boolean {
        if (activity.componentName != resolve(activity, targetIntent)) {
            return false
        }

        val currentActivityUri: Uri? = activity.intent.data
        val targetUri: Uri? = targetIntent.data

        return currentActivityUri != null && targetUri != null
                && targetUri.host == currentActivityUri.host
                && targetUri.queryParameterNames.all { paramName ->
                    currentActivityUri.getQueryParameter(paramName)?.let { value ->
                        value == targetUri.getQueryParameter(paramName)
                    } ?: false
                }
    }

    /**
     * A null root, or a root without a host or scheme, always gives false.
     */
    private fun compareUri(rootUri: Uri?, targetUri: Uri?): Boolean {
        return rootUri?.let { rootUri.host != null && rootUri.scheme != null &&
                rootUri.host == targetUri?.host && rootUri.scheme == targetUri?.scheme } ?: false
    }

    /**
     * Unwraps only one ContextWrapper layer, so a context nested deeper yields null.
     */
    private fun getActivity(target: View): Activity? {
        val context = target.context
        if (context is Activity) {
            return context
        } else {
            if (context is ContextWrapper) {
                val activity = context.baseContext
                if (activity is Activity) {
                    return activity
                }
            }
        }

        return null
    }

    /**
     * Uses the explicit component if set, otherwise asks PackageManager. It throws when nothing
     * resolves, and performLaunchActivity catches that.
     */
    private fun resolve(context: Context, intent: Intent): ComponentName {
        var component = intent.component
        if (component == null) {
            component = intent.resolveActivity(context.packageManager)
            if (component == null) {
                throw ActivityNotFoundException("Tried to resolve intent '$intent', but it's not pointing to a specific activity")
            }
        }
        return component
    }

    /**
     * alreadyOnBackMode is true when both intents open the same activity. If shouldBackToHome is
     * set and the activities differ, root and target start together as a back stack. If they are
     * the same activity and the root and target URIs share scheme and host, only the root is
     * reopened. Otherwise only the target starts.
     */
    fun launchIntent(context: Activity, rootIntent: Intent, targetIntent: Intent) {
        val alreadyOnBackMode =  resolve(context, rootIntent) == resolve(
            context,
            targetIntent
        )
        if (shouldBackToHome && !alreadyOnBackMode) {
            rootIntent.putExtra(ACTION_BACK, true)
            context.startActivities(arrayOf(rootIntent, targetIntent))
        } else {
            if (alreadyOnBackMode && compareUri(rootIntent.data, targetIntent.data)) {
                rootIntent.putExtra(ACTION_BACK, true)
                context.startActivity(rootIntent)
            } else {
                context.startActivity(targetIntent)
            }
        }
    }


    override fun onClick(target: View) {
        // events must have been set, because a null list throws here.
        if (RowActionUtils.existDeeplinkEvent(events!!)) {
            RowActionUtils.performFloxEventsExceptDeeplink(flox!!, events!!, target.context)
            if (shouldCloseDrawer) {
                val navigationBehaviour = NavigationManager.behaviour
                if (navigationBehaviour != null) {
                    val drawerController = (navigationBehaviour as DrawerBehaviour).drawerBinding!!
                    // Only an unlocked drawer is animated closed first; a locked drawer falls
                    // through to an immediate launch.
                    if (drawerController.drawerLayout.getDrawerLockMode(drawerController.gravity) == DrawerLayout.LOCK_MODE_UNLOCKED) {
                        // Launch the deeplink only once the drawer has finished closing
                        val closeListener = object : OnSingleCloseDrawerListener() {
                            override fun onNavigationClosed() {
                                super.onNavigationClosed()
                                performLaunchActivity(target)
                            }
                        }
                        NavigationManager.behaviour?.let {
                            val drawerListener = DrawerListener.instance
                            val drawerLayout = (it as DrawerBehaviour).drawerBinding!!.drawerLayout
                            // Removing before adding keeps the shared DrawerListener attached to
                            // the layout once, not twice.
                            drawerLayout.removeDrawerListener(drawerListener)
                            drawerLayout.addDrawerListener(drawerListener)
                            drawerListener.listeners.add(closeListener)
                        }
                        NavigationManager.behaviour?.let {
                            // Triggers the close, and the close callback then performs the launch.
                            DrawerBehaviour.register(CloseDrawerAction(it as DrawerBehaviour))
                        }
                        return
                    }
                }
            }
            // Reached when closing is disabled, no navigation behaviour exists, or the drawer is
            // locked.
            performLaunchActivity(target)
        } else {
            // With no deeplink event, all events run and no activity is launched.
            RowActionUtils.performFloxEvents(flox!!, events!!, target.context)
        }
    }

    fun performLaunchActivity(
        target: View
    ) {

        // A missing deeplink is reported instead of thrown, and the click does nothing.
        if (deeplink == null) {
            CrashTracker.trackException(TrackableException("Drawer - No deeplink action. View: " + target.javaClass.simpleName))
            return
        }

        val context = getActivity(target)
        if (context == null) {
            // With no Activity to start from, the launch is dropped without reporting.
            return
        }

        val deeplinkUri = Uri.parse(deeplink)
        val rootIntent = SafeIntent(context, deeplinkRootDefault)
        val targetIntent = Intent(Intent.ACTION_VIEW, deeplinkUri)

        when {
            // The target is restricted to this app's package unless setDeeplink supplied another
            // package.
            packageName == null -> {
                targetIntent.setPackage(context.packageName)
            }
            else -> {
                targetIntent.setPackage(packageName)
            }
        }

        try {
            // Avoids stacking a second copy of the screen the user is already on.
            if (checkAlreadyInActivity(context, targetIntent)) {
                return
            }
            action?.run {
                this.run(target, deeplink!!)
            }

            when {
                // Both intents get NEW_TASK and CLEAR_TOP so that they reuse or clear existing
                // instances in the task.
                shouldCreateNewStack -> {
                    rootIntent.addFlags(
                        (Intent.FLAG_ACTIVITY_NEW_TASK
                                or Intent.FLAG_ACTIVITY_CLEAR_TOP))
                    targetIntent.addFlags(
                        (Intent.FLAG_ACTIVITY_NEW_TASK
                                or Intent.FLAG_ACTIVITY_CLEAR_TOP))
                }
            }

            launchIntent(context, rootIntent, targetIntent)

            // Sent only after launchIntent returns without throwing. eventId is the id set through
            // setTrackEventId, or empty.
            TrackBuilder(TrackType.EVENT)
                .setTrackMode(TrackMode.DEFERRED)
                .setPath(drawerTapPath)
                .withData(TRACK_DRAWER_PARAM, eventId)
                .send()
        } catch (exception: ActivityNotFoundException) {
            // Raised by resolve or by the start calls when no activity handles an intent.
            CrashTracker.trackException(TrackableException("$TRACKABLE_EXCEPTION_MESSAGE $deeplink'. View: " + target.javaClass.simpleName,
                    exception
                ))
                        } catch (exception: NullPointerException) {
            // Attaches the deeplink and both intent packages as key data for the crash report.
            val keys: MutableMap<String, String?> = ConcurrentHashMap()
            keys["DEEPLINK_ASSOCIATED"] = deeplink
            keys["TARGET_INTENT_PACKAGE_ASSOCIATED"] = targetIntent.getPackage()
            keys["ROOT_INTENT_PACKAGE_ASSOCIATED"] = rootIntent.getPackage()
            CrashTracker.trackExceptionWithData(
                keys, TrackableException(
                    "$TRACKABLE_EXCEPTION_MESSAGE $deeplink'. ",
                    exception
                )
            )
        }
    }

    fun setAction(action: Action) {
        this.action = action
    }

    fun setCloseDrawerOnClick(shouldCloseDrawer: Boolean) {
        this.shouldCloseDrawer = shouldCloseDrawer
    }

    /**
     * Leaves any packageName set by the two-argument overload in place.
     */
    fun setDeeplink(deeplink: String) {
        this.deeplink = deeplink
    }

    fun setEvents(events: List<FloxEvent<Any>>?) {
        this.events = events
    }

    fun setShouldBackToHome(shouldBackToHome: Boolean) {
        this.shouldBackToHome = shouldBackToHome
    }
    fun setShouldCreateNewStack(shouldcreateNewStack: Boolean) {this.shouldCreateNewStack = shouldcreateNewStack }

    fun setTrackEventId(eventId: String?) {
        // Null or empty ids are ignored, so the previous non-empty id is kept.
        if (!TextUtils.isEmpty(eventId)) {
            this.eventId = eventId
        }
    }

    /**
     * The only way to target another package; setDeeplink(String) cannot clear it.
     */
    fun setDeeplink(deeplink: String, packageName: String) {
        this.deeplink = deeplink
        this.packageName = packageName
    }
}
