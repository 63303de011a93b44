/*
 * Checks the "url" query parameter of an incoming deeplink, records an init or error event, and on
 * success relaunches the deeplink rewritten onto the "webview" authority. onCreate runs
 * handleDeeplink right after base setup, and onBehavioursCreated has already configured the
 * Melidata and analytics behaviours. When the url is missing or invalid, it reports the failure,
 * passes a finish callback, the content container and an ErrorInfo to r9.a, and clears intentUri
 * so the relaunch step is skipped. On success, it starts a new intent with the same scheme and
 * query but with "url" moved last, then finishes this activity.
 */
package com.quanerex.android.insu_webkit_features.components

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil

import com.google.android.gms.internal.mlkit_vision_common.r9
import com.quanerex.android.analytics.AnalyticsBehaviour
import com.quanerex.android.analytics.AnalyticsTracker
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.commons.crashtracking.CrashTracker
import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.errorhandler.utils.ErrorInfo
import com.quanerex.android.insu_webkit_features.components.utils.tracking.MelidataBehaviourConfiguration
import com.quanerex.android.melidata.MelidataTracker
import com.quanerex.android.melidata.behaviour.MelidataBehaviour

class DeeplinkController : AbstractActivity() {

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        behaviourCollection.getBehaviour(MelidataBehaviour::class.java)?.let { behaviour ->
            behaviour.setMelidataConfiguration(MelidataBehaviourConfiguration())
        }
        behaviourCollection.getBehaviour(AnalyticsBehaviour::class.java)?.let { behaviour ->
            behaviour.setAnalyticsBehaviourConfiguration { null }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleDeeplink()
    }

    @Suppress("LongMethod")
    fun handleDeeplink() {
        var intentUri: Uri? = intent.data
        // orEmpty turns both a missing intent data URI and a missing "url" parameter into an empty
        // string, which sends the flow to the error branch.
        val url = intentUri?.getQueryParameter("url").orEmpty()

        if (url.isNotEmpty() && URLUtil.isValidUrl(url)) {
            intentUri?.scheme?.let { scheme ->
                mapOf(
                    "url" to intentUri.toString(),
                    "context" to "InsuWebviewFeatures"
                ).also {
                    MelidataTracker.trackEvent("/insurtech/custom_webview/init").apply {
                        withData(it.toMap())
                        send()
                    }
                }
                // Custom dimension keys depend on the deeplink scheme
                val bra = if (scheme == "meli") 110 else 63
                // For example, scheme "meli" gives dimension keys 110 and 121, and any other
                // scheme, null included, gives 63 and 3.
                val cnx = if (scheme == "meli") 121 else 3
                mapOf(
                    bra to intentUri.toString(),
                    cnx to "InsuWebviewFeatures"
                ).also {
                    // The analytics view is tracked only when a site id is available; the Melidata
                    // event above is sent regardless.
                    AuthenticationFacade.getSiteId()?.let { siteId ->
                        AnalyticsTracker.trackView(
                            baseContext,
                            siteId,
                            "/INSURTECH/CUSTOM_WEBVIEW/INIT/",
                            AuthenticationFacade.getUserId(),
                            it
                        )
                    }
                }
            }
        } else {
            mapOf(
                "url" to intentUri.toString(),
                "context" to "InsuWebviewFeatures",
                "error_code" to "01",
                "error_description" to "Error load url"
            ).also {
                MelidataTracker.trackEvent("/insurtech/custom_webview/error").apply {
                    withData(it.toMap())
                    send()
                }
                CrashTracker.trackException(TrackableException("IWF: Load Webview Failed"), it)
            }
            val container = findViewById<View>(android.R.id.content) as ViewGroup
            r9.a(
                { finish() },
                container,
                ErrorInfo(
                    null,
                    "IWF",
                    "01",
                    DeeplinkController::class.java.name,
                    null
                )
            )
            // Clearing the URI skips the relaunch block, so this activity stays open until the
            // error callback calls finish.
            intentUri = null
        }

        // Reopens the deeplink on the webview authority with the url parameter moved last
        intentUri?.let {
            // encodedQuery copies the original query without decoding it again, while the
            // authority and path are replaced by "webview" and "/".
            val applicationUri = Uri.Builder()
                .scheme(intentUri.scheme)
                .authority("webview")
                .path("/")
                .encodedQuery(intentUri.query)
                .build()

            val externalUrl = intentUri.getQueryParameter("url")
            val queryParameterNames = applicationUri.queryParameterNames

            val uriBuilder = applicationUri
                .buildUpon()
                .clearQuery()
            queryParameterNames.forEach { queryParameterName ->
                if (queryParameterName != "url") {
                    uriBuilder.appendQueryParameter(
                        queryParameterName,
                        applicationUri.getQueryParameter(queryParameterName)
                    )
                }
            }
            // externalUrl was decoded by getQueryParameter, and appendQueryParameter encodes it
            // again.
            uriBuilder.appendQueryParameter("url", externalUrl)

            // No component is set, so the target activity is resolved from the data URI alone.
            val activityIntent = Intent().apply {
                data = uriBuilder.build()
            }

            startActivity(activityIntent)
            // Finishing after startActivity keeps this pass-through screen off the back stack.
            finish()
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
