/*
 * Receives a cart deeplink, rewrites it into the target link, opens that link and then backs out
 * of itself. The store_vertical field of the flow_info query JSON picks the path. Delivery and
 * markets go through CartProxyResolver. Other verticals also use the resolver, but only when the
 * cart webview flag is off. With the flag on, CartProxyUrlBuilder turns the incoming link into a
 * webview link whose url parameter carries the site's cart url, along with fixed display and flow
 * parameters.
 */
package com.quanerex.android.cart.facade.proxy.activity

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.net.toUri
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.cart.facade.proxy.builder.CartProxyUrlBuilder
import com.quanerex.android.cart.facade.proxy.builder.ProxyUrlBuilder
import com.quanerex.android.cart.facade.proxy.resolver.CartProxyQueryKey
import com.quanerex.android.cart.facade.proxy.resolver.CartProxyResolver
import com.quanerex.android.cart.facade.proxy.utils.CountryCartUrls
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import org.json.JSONException
import org.json.JSONObject

/**
 * This component is mainly responsible for:
 * Start the cart according to sourceUri information
 * and do the translation from normal url to cart proxy related url.
 */
class ProxyActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val cartProxyResolver = CartProxyResolver()
        // The incoming intent must carry a data URI, since the !! throws without one.
        val flowInfo: String? = intent.data!!.getQueryParameter("flow_info")
        val storeVertical = if (!flowInfo.isNullOrEmpty()) {
            try {
                // A missing store_vertical key throws JSONException, just as malformed JSON does,
                // so either falls back to null and takes the non-delivery path.
                JSONObject(flowInfo)["store_vertical"].toString()
            } catch (e: JSONException) {
                null
            }
        } else {
            null
        }

        // Delivery and markets flows open the resolved deeplink directly,
        // the rest may go to the webview.
        if (storeVertical == "delivery" || storeVertical == "markets") {
            openDeeplink(cartProxyResolver.resolveUri(intent))
        } else {
            val isFeatureEnabled = FeatureFlagChecker.isFeatureEnabled("is_cart_webview_flow_available", true)
            val uri: Uri = if (isFeatureEnabled) {
                val cartProxyUrlBuilder = ProxyUrlBuilder()
                // The lookup uses the current site id, and a site with no entry yields null.
                val cartUrl = CountryCartUrls.cartUrlsBySiteId[AuthenticationFacade.getSiteId()]
                // The cart url becomes the whole query, without any "?"
                cartProxyUrlBuilder.uriBuilder = Uri.parse(
                    cartProxyUrlBuilder.uriBuilder.encodedQuery(cartUrl).toString().replace("?", "")
                ).buildUpon()
                // This is the cart url re-read from the builder, which becomes the url parameter
                // of the webview link.
                val cartUrlTo = cartProxyUrlBuilder.uriBuilder.build().toString()
                CartProxyUrlBuilder(intent.data!!).apply {
                    // This replaces the authority with the webview path, but it only reaches the
                    // builder at the end.
                    authority = "webview/"
                    addParam(CartProxyQueryKey.WEBKIT_ENGINE, "2")
                    addParam(CartProxyQueryKey.URL, cartUrlTo)
                    // appendParam takes an explicit separator: ? for the first appended key and &
                    // for the ones after it.
                    appendParam(
                        "?",
                        CartProxyQueryKey.FROM,
                        "proxy"
                    )
                    // flow_type and context are copied unchanged from the incoming link.
                    appendParam(
                        "&",
                        CartProxyQueryKey.FLOW_TYPE,
                        intent.data!!.getQueryParameter("flow_type")
                    )
                    appendParam(
                        "&",
                        CartProxyQueryKey.NATIVE_CONTEXT,
                        intent.data!!.getQueryParameter("context")
                    )
                    addParam(
                        CartProxyQueryKey.CART_MODE,
                        "default"
                    )
                    addParam(
                        CartProxyQueryKey.NAVIGATION_CP_MODE,
                        "default"
                    )
                    addParam(
                        CartProxyQueryKey.HIDES_BOTTOM_BAR,
                        "true"
                    )
                    addParam(
                        CartProxyQueryKey.AUTHENTICATION_MODE,
                        "required"
                    )
                    addParam(
                        CartProxyQueryKey.BAR_ELEVATION,
                        "none"
                    )
                    // This reuses the builder's sourceUri scheme together with the webview
                    // authority set above.
                    uriBuilder.scheme(sourceUri.scheme)
                    uriBuilder.encodedAuthority(authority)
                }.uriBuilder.build()
            } else {
                cartProxyResolver.resolveUri(intent)
            }
            // The result is round-tripped through a string into a fresh Uri before it is opened.
            val sourceUri = uri.toString().toUri()
            openDeeplink(sourceUri)
        }
    }

    /**
     * Opens the link with a view intent when some activity can handle it, then goes back either
     * way.
     */
    fun openDeeplink(deeplink: Uri) {
        val intent = SafeIntent(this).apply {
            action = Intent.ACTION_VIEW
            data = deeplink
            // Any result from the opened screen is forwarded to whoever started this proxy.
            flags = Intent.FLAG_ACTIVITY_FORWARD_RESULT
        }
        val activities = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
        val isIntentSafe = activities.isNotEmpty()
        if (isIntentSafe) {
            startActivity(intent)
        }
        // The back-press path runs after the attempt, whether or not a handler was found.
        super.onBackPressed()
    }
}
