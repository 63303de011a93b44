/*
 * Tracks every activity in the app so that pressing back on the last remaining activity opens the
 * home screen instead of leaving the app, unless the session began from the launcher or the
 * startup entry activity. onActivityCreated and onActivityDestroyed keep a running count of live
 * activities and a cache of flags for each activity class. onActivityResumed refreshes the
 * task-root flag and installs a back callback that reads this shared state when it fires. A remote
 * flag, read once on a background scope, turns the feature on, and analytics events record whether
 * back reached home or the app closed without reaching it.
 */
package com.mercadopago.wallet.navigation

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.addCallback
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.flow_orchestrator.startup.entrypoint.StartupEntrypointActivity
import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.mlwebkit.page.AnimationResources
import com.quanerex.android.navigation_manager.commons.contracts.CommonsContract
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.SupervisorJob

class NavigationBackLifecycle : Application.ActivityLifecycleCallbacks {
    /**
     * Set once the back callback has sent the user home, so no more interceptors are installed
     * until a new session resets it.
     */
    @Volatile private var isHomeNavigated: Boolean = false
    /**
     * Number of activities created but not yet destroyed; a value of 0 in onActivityCreated marks
     * the start of a new session.
     */
    @Volatile private var activityCount: Int = INITIAL_COUNT
    /**
     * True when the session began from a launcher intent or the startup entry activity; in that
     * case back keeps its normal behaviour.
     */
    @Volatile private var isLaunchedFromEntry: Boolean = false
    /**
     * Stays false until the background flag check completes, so activities resumed before then get
     * no interceptor.
     */
    @Volatile private var isBackToHomeEnabled: Boolean = false
    /**
     * Keyed by activity class name; an entry lives from creation until destruction of that class's
     * activity.
     */
    private val activityInfoCache = ConcurrentHashMap<String, ActivityInfo>()

    /**
     * SupervisorJob keeps one failed launch from cancelling the scope, so later tracking calls
     * still run.
     */
    private val scope =
        CoroutineScope(
            SupervisorJob() + Dispatchers.IO,
        )

    /**
     * Registered under the exception-handler key, so launch uses it for uncaught failures in these
     * coroutines.
     */
    private val exceptionHandler = CoroutineErrorHandler(CoroutineExceptionHandler.Key)

    init {
        // Reads the flag off the main thread; any exception leaves the feature off.
        scope.launch(exceptionHandler) {
            try {
                isBackToHomeEnabled =
                    FeatureFlagChecker.isAsyncFeatureEnabled(
                        "navigate_to_home_by_pressing_back",
                        false,
                    )
            } catch (e: Exception) {
                AppMonitoring.errorTracking.addCustomError(Throwable("Error checking feature flag", e))
                isBackToHomeEnabled = false
            }
        }
    }

    override fun onActivityCreated(
        activity: Activity,
        savedInstanceState: Bundle?,
    ) {
        // First activity of a new session: reset the tracked state
        if (activityCount == 0) {
            activityCount = INITIAL_COUNT
            isHomeNavigated = false
            isLaunchedFromEntry = false
            activityInfoCache.clear()
            // Example: a launcher tap delivers ACTION_MAIN, so this becomes true; a deep link
            // straight into an inner screen leaves it false and enables back-to-home.
            isLaunchedFromEntry =
                activity.intent?.action == Intent.ACTION_MAIN ||
                activity is StartupEntrypointActivity
        }
        activityCount++

        try {
            // isTaskRoot here is only a snapshot taken at creation; onActivityResumed keeps it
            // current.
            activityInfoCache[activity.javaClass.name] =
                ActivityInfo(
                    className = activity.javaClass.name,
                    // CommonsContract marks the tab-bar home activity (BottomBarActivity).
                    isBottomBarActivity = activity is CommonsContract,
                    isIntroScreenActivity = activity.javaClass.name == INTRO_SCREEN_ACTIVITY,
                    isTaskRoot = activity.isTaskRoot,
                )
        } catch (e: Exception) {
            AppMonitoring.errorTracking.addCustomError(Throwable("Error caching activity info", e))
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        // The count is decremented before the root check, so destroying the last activity takes it
        // from 1 to 0 and passes the check below.
        activityCount--
        val activityInfo = activityInfoCache.remove(activity.javaClass.name)

        // Home and intro screens return early, so closing them never records a failure.
        if (activityInfo == null ||
            activityInfo.isBottomBarActivity ||
            activityInfo.isIntroScreenActivity
        ) {
            return
        }

        // The last root activity closed without going back to home
        if (activityCount <= 0 &&
            activityInfo.isTaskRoot
        ) {
            val screenName = activityInfo.className
            // Sent off the main thread; a tracking failure only reaches error tracking and does
            // not affect the destroy callback.
            scope.launch(exceptionHandler) {
                try {
                    MeliDataTracker
                        .trackEvent("/navigation/navigation_back")
                        .withData("status", "failure")
                        .withData("screen_name", screenName)
                        .send()
                } catch (e: Exception) {
                    AppMonitoring.errorTracking.addCustomError(Throwable("Error tracking navigation event", e))
                }
            }
        }
    }

    override fun onActivityResumed(activity: Activity) {
        try {
            activityInfoCache[activity.javaClass.name]?.apply {
                // Task-root status can change after creation, for example once the activities
                // below this one finish, so it is re-read on every resume for the back callback.
                this.isTaskRoot = activity.isTaskRoot
            }
        } catch (e: Exception) {
            AppMonitoring.errorTracking.addCustomError(Throwable("Error updating task root info", e))
        }

        // No interceptor when the session started from an entry point, the flag is off or home was
        // already reached.
        if (isLaunchedFromEntry || !isBackToHomeEnabled || isHomeNavigated) {
            return
        }
        val activityInfo = activityInfoCache[activity.javaClass.name]
        // Falls back to checking the activity directly when no cache entry exists, such as when
        // caching threw in onActivityCreated.
        val shouldSetupInterceptor =
            if (activityInfo != null) {
                !activityInfo.isBottomBarActivity && !activityInfo.isIntroScreenActivity
            } else {
                activity !is CommonsContract && activity.javaClass.name != INTRO_SCREEN_ACTIVITY
            }

        // Only ComponentActivity exposes the OnBackPressedDispatcher used below.
        if (shouldSetupInterceptor && activity is ComponentActivity) {
            try {
                val activityRef = activity

                // Pressing back on the last root activity opens home instead of leaving the app
                activity.onBackPressedDispatcher.addCallback(activity) {
                    val currentActivityInfo = activityInfoCache[activityRef.javaClass.name]
                    val isTaskRoot =
                        if (currentActivityInfo != null) {
                            currentActivityInfo.isTaskRoot
                        } else {
                            activityRef.isTaskRoot
                        }

                    // Example: a single deep-linked activity gives a count of 1 and a task root of
                    // true, so back opens home; with two activities stacked the count is 2 and
                    // back pops normally.
                    if (activityCount <= 1 && isTaskRoot) {
                        activityRef.setResult(Activity.RESULT_CANCELED)
                        // finishAffinity closes this activity and those below it in the task that
                        // share its affinity, before home starts.
                        activityRef.finishAffinity()
                        // CLEAR_TOP with SINGLE_TOP reuses an existing home instance instead of
                        // stacking a new one on top.
                        Intent().setClassName(activityRef, HOME_ACTIVITY).apply {
                            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        }.run { activityRef.startActivity(this) }
                        activityRef.overridePendingTransition(
                            AnimationResources.fade_in,
                            AnimationResources.fade_out,
                        )
                        val cachedInfo = activityInfoCache[activityRef.javaClass.name]
                        val screenName = cachedInfo?.className ?: activityRef.javaClass.name

                        scope.launch(exceptionHandler) {
                            try {
                                MeliDataTracker
                                    .trackEvent("/navigation/navigation_back")
                                    .withData("status", "success")
                                    .withData("screen_name", screenName)
                                    .send()
                            } catch (e: Exception) {
                                AppMonitoring.errorTracking.addCustomError(Throwable("Error tracking navigation event", e))
                            }
                        }
                        // Stops interceptors from being installed for the rest of this session.
                        isHomeNavigated = true
                    } else {
                        // Fall back to the default back behaviour
                        this.remove()
                        // The callback is removed first, so onBackPressed goes to the dispatcher's
                        // other callbacks or the default finish and does not re-enter this one.
                        activityRef.onBackPressed()
                    }
                }
            } catch (e: Exception) {
                AppMonitoring.errorTracking.addCustomError(Throwable("Error setting up back press interceptor", e))
            }
        }
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(
        activity: Activity,
        outState: Bundle,
    ) {}

    /**
     * Sends any uncaught coroutine failure from this class to error tracking with a fixed message
     * that names the class.
     */
    class CoroutineErrorHandler(
        key: CoroutineContext.Key<*>,
    ) : AbstractCoroutineContextElement(key),
        CoroutineExceptionHandler {
        override fun handleException(
            context: CoroutineContext,
            exception: Throwable,
        ) {
            AppMonitoring.errorTracking.addCustomError(
                Throwable(
                    "Error in NavigationBackLifecycle coroutine",
                    exception,
                ),
            )
        }
    }

    companion object {
        /**
         * Matches the value that onActivityCreated treats as the start of a new session.
         */
        private const val INITIAL_COUNT = 0
        private const val HOME_ACTIVITY = "com.mercadopago.wallet.BottomBarActivity"
        private const val INTRO_SCREEN_ACTIVITY =
            "com.quanerex.android.mercadopago_login.login.introscreen.presentation.views.IntroScreenActivity"
    }
}
