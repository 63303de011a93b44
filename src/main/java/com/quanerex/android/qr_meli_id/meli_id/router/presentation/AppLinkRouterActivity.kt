package com.quanerex.android.qr_meli_id.meli_id.router.presentation

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.qr_meli_id.meli_id.core.data.tracking.TrackerImpl
import com.quanerex.android.qr_meli_id.meli_id.core.domain.tracking.Tracker2
import com.quanerex.android.qr_meli_id.meli_id.router.domain.LinkResolver
import com.quanerex.android.qr_meli_id.meli_id.router.domain.models.RouteData
import com.quanerex.android.qr_meli_id.meli_id.router.domain.models.RouteResult

internal class AppLinkRouterActivity : AbstractActivity() {

    private val routeResolver = LinkResolver()

    /**
     * The tracker is built only when the first error is reported.
     */
    private val trackerLazy: Lazy<Tracker2> = lazy { TrackerImpl() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleIntent(intent)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Stores the new intent so later getIntent calls return this link instead of the one that
        // first started the activity.
        setIntent(intent)
        handleIntent(intent)
    }

    private fun handleIntent(intent: Intent?) {
        val data: Uri? = intent?.data

        val routeData = data?.let {
            RouteData(
                it.path ?: "",
                it.queryParameterNames.associateWith { name -> it.getQueryParameter(name) },
                it.toString(),
            )
        }

        // Only qr-redirect links are forwarded, keeping the query parameters that have a value.
        val result = when {
            // An intent with no data lands here, and the error message below then prints the URI
            // as null.
            routeData == null -> RouteResult.UnknownRoute("")
            // The leading slash is optional, and longer paths also match: both
            // /meli-id/qr-redirect and meli-id/qr-redirect/x count as relation routes.
            routeData.path.removePrefix("/").startsWith("meli-id/qr-redirect") -> RouteResult.RelationRoute(
                routeData.queries.mapNotNull { (key, value) -> value?.let { key to it } }.toMap()
            )
            else -> RouteResult.UnknownRoute(routeData.rawUri)
        }

        if (result is RouteResult.RelationRoute) {

            // Added on the right, so it overrides any incoming entry_point; for example,
            // entry_point=web becomes entry_point=external.
            val routeQueries = result.queries + mapOf("entry_point" to "external")

            val fullDeepLinkUri = Uri.Builder()
                .scheme("mercadopago")
                .authority("meli-id")
                .path("/relation")
                .apply {
                    routeQueries.forEach { (key, value) ->
                        appendQueryParameter(key, value)
                    }
                }.build()

            try {
                // A missing handler is only tracked, and the activity still finishes below.
                startActivity(SafeIntent(this, fullDeepLinkUri))
            } catch (e: ActivityNotFoundException) {
                trackerLazy.value.trackError(
                    "AppLinkRouterActivity: ActivityNotFoundException - Unable to navigate to relation. Internal URI: $fullDeepLinkUri, Error: ${e.message}"
                )
            }
        } else {
            trackerLazy.value.trackError(
                "AppLinkRouterActivity: Unknown route detected. Original URI: $data"
            )
        }

        // Runs on every path.
        finish()
    }

    private companion object {
        const val DEFAULT_CODE = 0
    }

}
