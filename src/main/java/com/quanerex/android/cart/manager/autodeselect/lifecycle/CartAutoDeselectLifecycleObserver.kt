/*
 * Calls an auto-deselect use case for the cart on cold start and on return from background, but
 * only while a remote feature flag is on. The onStart and onStop callbacks set hasStarted and
 * wasStopped, and executeIfApplicable reads these to decide whether to call the use case. A
 * delayed post in init also makes a cold-start attempt. Activity callbacks attach the first
 * navigation controller they find, and isOnCartScreen uses it to skip work while the cart is
 * showing. reloadInProgress keeps one request in flight at a time, and a "deselected" status
 * triggers a cart reload.
 */
package com.quanerex.android.cart.manager.autodeselect.lifecycle

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.cart.manager.autodeselect.data.dto.AutoDeselectResponse
import com.quanerex.android.cart.manager.autodeselect.domain.AutoDeselectUseCase
import com.quanerex.android.cart.manager.dispatcher.CartReloadDispatcher
import com.quanerex.android.melidata.TrackBuilder
import com.quanerex.android.melidata.TrackType
import com.quanerex.android.navigation_manager.core.BaseNavigableActivity
import com.quanerex.android.navigation_manager.core.controller.NavigationController
import com.quanerex.android.navigation_manager.core.navigation.listener.NavigationListener
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The handler and scope can be injected here; the secondary constructor supplies the defaults.
 */
class CartAutoDeselectLifecycleObserver internal constructor(
    private val context: Context,
    private val useCase: AutoDeselectUseCase,
    private val cartReloadDispatcher: CartReloadDispatcher,
    private val scope: CoroutineScope,
    private val mainHandler: Handler = Handler(Looper.getMainLooper()),
) : DefaultLifecycleObserver, NavigationListener {

    /**
     * Set by attachNavigationController from the first BaseNavigableActivity that is started or
     * resumed, and cleared in onDestroy; while it is null, isOnCartScreen returns false.
     */
    @Volatile
    private var navigationController: NavigationController? = null

    /**
     * Stays false until the first onStart that passes the flag check, so that onStart counts as
     * the cold start.
     */
    @Volatile
    private var hasStarted = false

    /**
     * Set by onStop and consumed by executeIfApplicable; without it, a start that had no stop
     * before it would still fire a background-resume request.
     */
    @Volatile
    private var wasStopped = false

    /**
     * Set by compareAndSet before launching and cleared in the coroutine's finally, so overlapping
     * triggers are dropped rather than queued.
     */
    private val reloadInProgress = AtomicBoolean(false)

    private var activityCallbacks: Application.ActivityLifecycleCallbacks? = null

    /**
     * SupervisorJob keeps the scope usable after a failed launch, so later triggers can still run
     * on the main dispatcher.
     */
    constructor(context: Context) : this(
        context = context,
        useCase = AutoDeselectUseCase(),
        cartReloadDispatcher = CartReloadDispatcher(),
        scope = CoroutineScope(SupervisorJob() + Dispatchers.Main),
    )

    init {
        // Registered first so a controller can be attached before the delayed cold-start check
        // runs.
        registerActivityCallbacks()

        // Cold-start attempt 500 ms after construction, separate from onStart; executeIfApplicable
        // still applies the flag and cart-screen checks.
        mainHandler.postDelayed({
            executeIfApplicable(isColdStart = true)
        }, INITIAL_DELAY_MS)
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        // The flag defaults to false, so if it is off, hasStarted stays false and the next start
        // with the flag on still counts as cold.
        if (!FeatureFlagChecker.isFeatureEnabled(KEEPNITE_EXEC_FLAG, false)) return

        val isColdStart = !hasStarted
        hasStarted = true

        if (isColdStart) {
            // Cold start: run after the current main-thread work
            mainHandler.post {
                executeIfApplicable(isColdStart = true)
            }
        } else {
            // Returning from background
            executeIfApplicable(isColdStart = false)
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
    }

    /**
     * If the app stops while on the cart screen, wasStopped stays false, so the following start
     * makes no request.
     */
    override fun onStop(owner: LifecycleOwner) {
        if (!FeatureFlagChecker.isFeatureEnabled(KEEPNITE_EXEC_FLAG, false)) return

        // Skip while on the cart screen
        if (isOnCartScreen()) return

        wasStopped = true
    }

    override fun onDestroy(owner: LifecycleOwner) {
        try {
            // A context whose applicationContext is not an Application returns here, and the
            // listener and controller are left in place.
            val application = context.applicationContext as? Application ?: return
            activityCallbacks?.let { application.unregisterActivityLifecycleCallbacks(it) }
            activityCallbacks = null
            navigationController?.removeListener(this)
            navigationController = null
        } catch (throwable: Throwable) {
            reportError(throwable)
        }
    }

    private fun executeIfApplicable(isColdStart: Boolean) {
        if (!FeatureFlagChecker.isFeatureEnabled(KEEPNITE_EXEC_FLAG, false)) return

        // Skip auto-deselect while on the cart screen.
        if (isOnCartScreen()) return

        // For resume events (not cold start), only call if we were on background
        if (!isColdStart && !wasStopped) return

        // Cleared before the in-progress check, so a resume that finds a request already running
        // still consumes the stop.
        wasStopped = false

        if (!reloadInProgress.compareAndSet(false, true)) return

        val eventType = if (isColdStart) EVENT_TYPE_COLD_START else EVENT_TYPE_BACKGROUND_RESUME
        val onCartScreen = isOnCartScreen()

        scope.launch {
            try {
                // The use case returns a Result; failures are reported through onFailure, and
                // anything thrown is caught below.
                val result = useCase.invoke(eventType, onCartScreen)
                result.onSuccess { response ->
                    sendAutoDeselectTrack(response)
                    // Only reload the cart if something was actually deselected.
                    val status = response.track?.eventData?.get("status") as? String
                    if (status == "deselected") {
                        cartReloadDispatcher.reloadDelayed(REASON)
                    }
                }
                result.onFailure { error ->
                    reportError(error)
                }
            } catch (throwable: Throwable) {
                reportError(throwable)
            } finally {
                // Runs on success, failure or cancellation, so later triggers are not blocked.
                reloadInProgress.set(false)
            }
        }
    }

    fun isOnCartScreen(): Boolean {
        return try {
            val controller = navigationController ?: return false

            // Primary: the controller's current screen name
            val screenName = controller.currentScreenName
            if (screenName != null) {
                // Strips any package prefix, so "x.y.CartRouterFragment" matches; a name with no
                // dot is compared whole.
                return screenName.substringAfterLast('.') == "CartRouterFragment"
            }

            // Fallback: ask the receiver directly; 2 is the cart tab position
            val receiver = controller.receiver ?: return false
            receiver.currentTabPosition == 2
        } catch (throwable: Throwable) {
            reportError(throwable)
            false
        }
    }

    private fun sendAutoDeselectTrack(response: AutoDeselectResponse) {
        // A response with no track, or with a blank path, sends no event.
        val trackData = response.track ?: return
        if (trackData.path.isBlank()) return

        val trackBuilder = TrackBuilder(TrackType.EVENT, trackData.path)
        // Each eventData entry becomes track data; experiments are optional and are added the same
        // way.
        for ((key, value) in trackData.eventData) {
            trackBuilder.withData(key, value)
        }
        response.experiments?.let { experiments ->
            for ((key, value) in experiments) {
                trackBuilder.addExperiment(key, value)
            }
        }
        trackBuilder.send()
    }

    private fun registerActivityCallbacks() {
        try {
            val application = context.applicationContext as? Application ?: return
            // Stops a second registration if this is called again.
            if (activityCallbacks != null) return

            val callbacks = object : Application.ActivityLifecycleCallbacks {
                // Started and resumed both attach, so whichever comes first supplies the
                // controller.
                override fun onActivityResumed(activity: Activity) {
                    attachNavigationController(activity)
                }

                override fun onActivityStarted(activity: Activity) {
                    attachNavigationController(activity)
                }

                override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
                override fun onActivityPaused(activity: Activity) {}
                override fun onActivityStopped(activity: Activity) {}
                override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
                override fun onActivityDestroyed(activity: Activity) {}
            }

            application.registerActivityLifecycleCallbacks(callbacks)
            activityCallbacks = callbacks
        } catch (throwable: Throwable) {
            reportError(throwable)
        }
    }

    private fun attachNavigationController(activity: Activity) {
        if (!FeatureFlagChecker.isFeatureEnabled(KEEPNITE_EXEC_FLAG, false)) return
        // Only the first controller is kept; later activities do not replace it until onDestroy
        // clears it.
        if (navigationController != null) return
        try {
            val controller = (activity as? BaseNavigableActivity)?.getOrCreateController() ?: return
            controller.addListener(this)
            navigationController = controller
            WeakReference(activity)
        } catch (throwable: Throwable) {
            reportError(throwable)
        }
    }

    // Network failures are expected and not reported
    private fun reportError(throwable: Throwable) {
        // IOException subclasses are skipped as well, because this is an instance check.
        if (throwable !is IOException) {
            AppMonitoring.errorTracking.addCustomError(throwable)
        }
    }

    companion object {
        const val ZERO = 0
        private const val KEEPNITE_EXEC_FLAG = "cart_auto_deselect_enabled"
        private const val INITIAL_DELAY_MS = 500L
        private const val EVENT_TYPE_COLD_START = "cold_start"
        private const val EVENT_TYPE_BACKGROUND_RESUME = "background_resume"
        private const val REASON = "AUTO_DESELECT"
    }
}
