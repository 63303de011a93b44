package com.quanerex.android.security.attestation.configuration

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import com.quanerex.android.configuration.manager.Configurable
import java.lang.ref.WeakReference

/**
 * Configured once at start: keeps the application context and a weak reference to the activity
 * in front, which the attestation service uses to show Play Integrity remediation dialogs.
 */
object AttestationActivityRegistry : Configurable, Application.ActivityLifecycleCallbacks {

    @Volatile
    var applicationContext: Context? = null
        private set

    @Volatile
    var currentActivityRef: WeakReference<Activity>? = null
        private set

    override fun configure(context: Context) {
        val application = context.applicationContext as? Application ?: return
        // A second configure call must not register the callbacks twice.
        if (applicationContext == null) {
            applicationContext = application
            application.registerActivityLifecycleCallbacks(this)
        }
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivityRef = WeakReference(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        // Only the activity that is in front clears the reference.
        if (currentActivityRef?.get() === activity) {
            currentActivityRef = null
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (currentActivityRef?.get() === activity) {
            currentActivityRef = null
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit

    override fun onActivityStarted(activity: Activity) = Unit

    override fun onActivityStopped(activity: Activity) = Unit

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
}
