/*
 * Sends the user to home and, when the launching URI has a url query parameter, opens that URL
 * after another activity resumes. Which home URL is used depends on whether the migration
 * assistant is forced. A feature flag, on by default, enables the url handling; when it is off,
 * only home opens. The target is opened through an application-wide lifecycle callback that
 * removes itself after first use, and failures go to error tracking.
 */
package com.quanerex.android.mp_home.home.mobileactions.homeredirect

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.app_monitoring.core.services.errortracking.TrackedError
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.mp3.migrationassistant.MigrationAssistantStateHolder
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

/**
 * Activity that redirects to home screen and optionally navigates to a URL after the home screen is ready.
 */
class HomeRedirectActivity : AbstractActivity() {

    fun navigateToHome() {
        // Forced migration picks HOME_V2_URL; otherwise HOME_DEFAULT_URL.
        val homeUrl = if (MigrationAssistantStateHolder.isForced()) {
            HOME_V2_URL
        } else {
            HOME_DEFAULT_URL
        }
        val i = SafeIntent(this, Uri.parse(homeUrl))
        // Clears any existing task for the home activity before starting it; CLEAR_TASK only takes
        // effect together with NEW_TASK.
        i.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(i)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (FeatureFlagChecker.isFeatureEnabled(HOME_REDIRECT_FEATURE_FLAG, HOME_REDIRECT_FEATURE_DEFAULT)) {
            try {
                val uri = intent?.data
                // orEmpty turns a missing URI or parameter into an empty string, so blank and
                // absent are handled alike.
                val urlParam = uri?.getQueryParameter(URL_PARAM).orEmpty()
                // Example: ?url=%20 yields a blank parameter, so targetUrl is null and the error
                // below is logged.
                val targetUrl = if (urlParam.isNotBlank()) Uri.decode(urlParam) else null

                navigateToHome()

                // Without a target, home is still opened and only an error is logged.
                if (!targetUrl.isNullOrBlank()) {
                    val application = application
                    // Opens the target URL on the next activity that resumes after the home screen
                    application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
                        // Guards against opening the URL more than once.
                        private var launched = false

                        override fun onActivityResumed(activity: Activity) {
                            // Resumes of this redirect activity are ignored; the first other
                            // activity to resume, which need not be the home screen, launches the
                            // target.
                            if (activity !is HomeRedirectActivity && !launched) {
                                launched = true
                                try {
                                    val intent = SafeIntent(activity, Uri.parse(targetUrl))
                                    activity.startActivity(intent)
                                } catch (t: Throwable) {
                                    AppMonitoring.errorTracking.addCustomError(
                                        Throwable("HomeRedirectActivity: Error launching $targetUrl", t)
                                    )
                                }
                                // Unregistering after the first launch, even a failed one, keeps
                                // the application from holding or rerunning this callback.
                                application.unregisterActivityLifecycleCallbacks(this)
                            }
                        }

                        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
                        override fun onActivityStarted(activity: Activity) {}
                        override fun onActivityPaused(activity: Activity) {}
                        override fun onActivityStopped(activity: Activity) {}
                        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
                        override fun onActivityDestroyed(activity: Activity) {}
                    })
                } else {
                    AppMonitoring.errorTracking.addCustomError(TrackedError("url param is null or empty", "HomeRedirectActivity"))
                }
            } catch (t: Throwable) {
                // Covers parsing, navigation and registration failures; finish still runs
                // afterwards.
                AppMonitoring.errorTracking.addCustomError(Throwable("Error executing HomeRedirectActivity", t))
            }
            finish()
        } else {
            navigateToHome()
            finish()
        }
    }

    companion object {
        private const val HOME_DEFAULT_URL = "mercadopago://home_default"
        private const val HOME_V2_URL = "mercadopago://home"
        private const val HOME_REDIRECT_FEATURE_FLAG = "mp_home_redirect_enabled"
        private const val HOME_REDIRECT_FEATURE_DEFAULT = true
        private const val URL_PARAM = "url"
    }
}
