/*
 * Registers itself for activity lifecycle callbacks when constructed and writes one log entry per
 * callback. It keeps no reference to any activity and exposes nothing else.
 */
package com.quanerex.android.mpoc.core

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import com.quanerex.android.mpoc.utils.log.MpocLog

class ActivityProvider(context: Context) : Application.ActivityLifecycleCallbacks {

    /**
     * Registration happens only when the application context is an Application. Otherwise the safe
     * cast yields null and no callbacks arrive.
     */
    init {
        (context.applicationContext as? Application)?.registerActivityLifecycleCallbacks(this)
    }

    // ActivityLifecycleCallbacks

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        MpocLog.log("onActivityCreated")
    }

    override fun onActivityStarted(activity: Activity) {
        MpocLog.log("onActivityStarted")
    }

    override fun onActivityResumed(activity: Activity) {
        MpocLog.log("onActivityResumed")
    }

    override fun onActivityPaused(activity: Activity) {
        MpocLog.log("onActivityPaused")
    }

    override fun onActivityStopped(activity: Activity) {
        MpocLog.log("onActivityStopped")
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        MpocLog.log("onActivitySaveInstanceState")
    }

    override fun onActivityDestroyed(activity: Activity) {
        MpocLog.log("onActivityDestroyed")
    }
}
