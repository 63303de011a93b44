package com.quanerex.android.amountscreen.presentation.compose

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference

/**
 * Keeps a weak reference to the live WebkitPageActivity so that
 * [AmountScreenWebViewResultActivity] can finish it. The reference is cleared when that activity
 * is destroyed.
 */
internal class PageActivityLifecycleCallbacks : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Matched by class name string, so renaming or moving that class silently stops tracking.
        if (activity.javaClass.name == "com.quanerex.android.mlwebkit.page.ui.WebkitPageActivity") {
            // A newer instance replaces the older one; only the most recently created page is
            // tracked.
            WebViewWarmer.pageActivityReference = WeakReference(activity)
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Identity check so that destroying an older instance does not clear the reference to a
        // newer one.
        if (WebViewWarmer.pageActivityReference?.get() === activity) {
            WebViewWarmer.pageActivityReference = null
        }
    }

    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
