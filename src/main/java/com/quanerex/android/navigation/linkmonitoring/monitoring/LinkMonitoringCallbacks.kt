package com.quanerex.android.navigation.linkmonitoring.monitoring

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import com.quanerex.android.commons.core.utils.uriToString
import com.quanerex.android.navigation.linkmonitoring.monitoring.tracking.LinkMonitoringTracking
import com.quanerex.android.navigation.linkmonitoring.monitoring.usecases.deeplink.DeeplinkMonitoringUseCase
import com.quanerex.android.navigation.linkmonitoring.monitoring.usecases.weblink.WeblinkMonitoringUseCase
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

class LinkMonitoringCallbacks(
    trackDeepLinkInitUseCase: DeeplinkMonitoringUseCase,
    trackWebLinkInitUseCase: WeblinkMonitoringUseCase
) :
    Application.ActivityLifecycleCallbacks {
    private val tracker = LinkMonitoringTracking()

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        if(!FeatureFlagChecker.isFeatureEnabled(activity, "is_track_link_monitoring_enabled", true)) {
            //Atención!: No enviar eventos de monitoring si el feature flag lo indica
            return
        }

        //Usando el Bundle obtenido, ignoramos la ejecución de los eventos en caso de que la Activity se hubiese cerrado y ahora se hubiese re-creado.
        if (bundle != null) {
            // A non-null bundle means the activity is being re-created. Tracking on re-creation
            // would count the same launch twice.
            return
        }

        val intent = activity.intent
        if (intent == null || intent.action != Intent.ACTION_VIEW) {
            /*Atención!: Monitoring se debe trackear si y solo si se realizó el intento de lanzar la aplicación
            * usando una existente intent-filter para resolverlo. Sino, no enviamos ningún evento*/
            return
        }

        val uri = intent.data
        // A link with no scheme or no host produces no event.
        if (uri == null || uri.scheme == null || uri.host == null) {
            return
        }
        val scheme = uri.scheme

        // Only http and https links are tracked. Other schemes pass the earlier checks but send
        // nothing.
        if (scheme == "http" || scheme == "https") {
            val uriReferrer = activity.referrer
            val uriString = uriToString(uri)
            val uriReferrerString = uriToString(uriReferrer)
            val referrerParams = mapOf("uri_referrer" to uriReferrerString)
            tracker.trackEvent("navigation_web_link_init", referrerParams)
            // The class is matched by its simple name, so renaming that activity would report its
            // fallbacks as successes.
            if (activity.javaClass.simpleName == "DeeplinksCatcherActivity") {
                // Unlike init and success, the fallback event also carries the full uri next to
                // the referrer.
                tracker.trackEvent(
                    "navigation_web_link_fallback",
                    mapOf("uri" to uriString, "uri_referrer" to uriReferrerString)
                )
            } else {
                tracker.trackEvent("navigation_web_link_success", referrerParams)
            }
        }
    }

    override fun onActivityDestroyed(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityStarted(activity: Activity) {}
}
