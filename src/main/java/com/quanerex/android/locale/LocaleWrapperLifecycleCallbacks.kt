package com.quanerex.android.locale

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.quanerex.android.commons.site.SiteProvider
import java.util.Locale

/**
 * Only activity creation matters here; the other callbacks do nothing.
 */
class LocaleWrapperLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
    @SuppressLint("AppBundleLocaleChanges")
    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        // The site's locale wins, and the device default is used only when SiteProvider returns
        // null. Running only on creation, it leaves activities already created with their current
        // locale.
        applyLocale(activity, SiteProvider.getInstance().getLocale() ?: Locale.getDefault())
    }

    override fun onActivityStarted(activity: Activity) {
        // No need for implementation
    }

    override fun onActivityResumed(activity: Activity) {
        // No need for implementation
    }

    override fun onActivityPaused(activity: Activity) {
        // No need for implementation
    }

    override fun onActivityStopped(activity: Activity) {
        // No need for implementation
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        // No need for implementation
    }

    override fun onActivityDestroyed(activity: Activity) {
        // No need for implementation
    }
}
