/*
 * Lets callers forward an activity to one ActivityLifecycleCallbacks instance, one lifecycle phase
 * at a time. Each dispatch method calls the matching pre or post hook on the callback and returns
 * what that call returns.
 */
package com.mercadopago.android.px.core

import android.app.Activity
import android.app.Application
import android.os.Build
import androidx.annotation.RequiresApi

/**
 * Hands an activity's pre and post lifecycle events (added in API 29) to a callback; callers
 * check the API level first.
 */
@RequiresApi(Build.VERSION_CODES.Q)
object ActivityCallbackDispatcher {

    /**
     * Under the framework's contract, each Pre hook comes before the activity's own lifecycle
     * method and each Post hook after it. To replay a start to a callback, call
     * dispatchPreStarted, then onActivityStarted, then dispatchPostStarted.
     */
    fun dispatchPreStarted(activity: Activity, callback: Application.ActivityLifecycleCallbacks) =
        callback.onActivityPreStarted(activity)

    fun dispatchPostStarted(activity: Activity, callback: Application.ActivityLifecycleCallbacks) =
        callback.onActivityPostStarted(activity)

    fun dispatchPreResumed(activity: Activity, callback: Application.ActivityLifecycleCallbacks) =
        callback.onActivityPreResumed(activity)

    fun dispatchPostResumed(activity: Activity, callback: Application.ActivityLifecycleCallbacks) =
        callback.onActivityPostResumed(activity)

    /**
     * The paused, stopped and destroyed pairs follow the same pre-then-post order on the way down.
     */
    fun dispatchPrePaused(activity: Activity, callback: Application.ActivityLifecycleCallbacks) =
        callback.onActivityPrePaused(activity)

    fun dispatchPostPaused(activity: Activity, callback: Application.ActivityLifecycleCallbacks) =
        callback.onActivityPostPaused(activity)

    fun dispatchPreStopped(activity: Activity, callback: Application.ActivityLifecycleCallbacks) =
        callback.onActivityPreStopped(activity)

    fun dispatchPostStopped(activity: Activity, callback: Application.ActivityLifecycleCallbacks) =
        callback.onActivityPostStopped(activity)

    fun dispatchPreDestroyed(activity: Activity, callback: Application.ActivityLifecycleCallbacks) =
        callback.onActivityPreDestroyed(activity)

    fun dispatchPostDestroyed(activity: Activity, callback: Application.ActivityLifecycleCallbacks) =
        callback.onActivityPostDestroyed(activity)
}
