package com.quanerex.android.place

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.quanerex.android.place.task.PlaceIntentTask

/**
 * Registered by PlaceConfigurator: each created activity's deeplink is checked against the
 * registered places. The check is queued on the registry executor, behind the task that loads the
 * registrations, so it sees the loaded registry.
 */
internal class PlaceActivityLifecycleCallbacks : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        val registry = PlaceEnvironment.registry ?: return
        PlaceExecutors.registryExecutor.execute(PlaceIntentTask(activity, registry))
    }

    override fun onActivityStarted(activity: Activity) = Unit

    override fun onActivityResumed(activity: Activity) = Unit

    override fun onActivityPaused(activity: Activity) = Unit

    override fun onActivityStopped(activity: Activity) = Unit

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    override fun onActivityDestroyed(activity: Activity) = Unit
}
