/*
 * Feeds lifecycle events of activities into DebuggerDataHolder, and the events of their fragments
 * too through a per-activity fragment listener, each tagged with the module resolved from the
 * class name. Every callback reads the remote feature flag at call time, with off as the default,
 * so activity tracking follows flag changes without re-registering. onActivityCreated is the only
 * place the fragment listener is attached, so fragment events are recorded only for activities
 * created while the flag was on.
 */
package com.mercadopago.configurer.advancedDebugger

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import com.quanerex.android.advanced_debugger.data.DebuggerDataHolder
import com.quanerex.android.app_monitoring.setup.infra.moduleTracking.ModuleTracking
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

class AdvancedDebuggerActivityLifecycleCallbacks: Application.ActivityLifecycleCallbacks {

    /**
     * The flag is read on every event rather than cached; when it is off the event is dropped and
     * ModuleTracking is never consulted.
     */
    private fun trackActivityEvent(activity: Activity, event: Lifecycle.Event) {
        val isFeatureFlagEnabled = FeatureFlagChecker.isFeatureEnabled(advancedDebuggerFeatureFlag, false)
        if (isFeatureFlagEnabled) {
            val module = ModuleTracking.resolve(activity.javaClass.name)
            DebuggerDataHolder.addActivityEvent(activity, module.furyApp, event)
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        trackActivityEvent(activity, Lifecycle.Event.ON_CREATE)
        // Only a FragmentActivity exposes supportFragmentManager, so plain activities yield
        // activity events only. Passing true makes the listener also receive events from nested
        // child fragments.
        if (activity is FragmentActivity) {
            val isFeatureFlagEnabled = FeatureFlagChecker.isFeatureEnabled(advancedDebuggerFeatureFlag, false)
            if (isFeatureFlagEnabled) {
                activity.supportFragmentManager.registerFragmentLifecycleCallbacks(AdvancedDebuggerFragmentLifecycleCallbacks(), true)
            }
        }
    }

    override fun onActivityStarted(activity: Activity) {
        trackActivityEvent(activity, Lifecycle.Event.ON_START)
    }

    override fun onActivityResumed(activity: Activity) {
        trackActivityEvent(activity, Lifecycle.Event.ON_RESUME)
    }

    override fun onActivityPaused(activity: Activity) {
        trackActivityEvent(activity, Lifecycle.Event.ON_PAUSE)
    }

    override fun onActivityStopped(activity: Activity) {
        trackActivityEvent(activity, Lifecycle.Event.ON_STOP)
    }

    /**
     * Saving instance state is not recorded.
     */
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        trackActivityEvent(activity, Lifecycle.Event.ON_DESTROY)
    }
}

private const val advancedDebuggerFeatureFlag = "is_dm_advanced_debugger_enabled"
