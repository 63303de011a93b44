/*
 * Builds and runs a Flox request event that loads navigation page data from a fixed endpoint, then
 * hands back one brick from the response. getParameters and getHeaders supply the query parameters
 * and the tab bar header. getRequestEventData sets the request options, and getRequestEvent wraps
 * them in an event named request. requestFloxData ties these together on a Flox instance.
 */
package com.quanerex.android.navigation.base

import android.content.Context
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.commons.utils.versionchecker.VersionChecker
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.event_data_models.request.FloxRequestParameter
import com.quanerex.android.flox.engine.event_data_models.request.RequestEventData
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.navigation_manager.tabbar.provider.TabbarItemsProvider

// Sends the current tab bar items joined into a single header value
private fun getHeaders() = mutableListOf(
    FloxRequestParameter.Builder().withKey("X-Tabbar-Items")
        .withValue(TabbarItemsProvider.getItems().joinToString()).build()
)

/**
 * has_companion is true when VersionChecker returns a version for the package "com.quanerex".
 */
private fun getParameters(context: Context, pageId: String) = mutableListOf(
    FloxRequestParameter.Builder().withKey("page_id")
        .withValue(pageId).build(),
    FloxRequestParameter.Builder().withKey("has_companion")
        .withValue(
            VersionChecker.getAppVersion(
                "com.quanerex",
                context.applicationContext
            ) != null
        ).build()
)

private fun getRequestEvent(baseUrl: String, path: String, parameters: List<FloxRequestParameter>, headers: List<FloxRequestParameter>): FloxEvent<RequestEventData> = FloxEvent.Builder<RequestEventData>()
    .withData(getRequestEventData(baseUrl, path, parameters, headers))
    .build("request")

/**
 * Authentication mode is authenticated only when an access token exists and is non-empty. Loading
 * and error handling are both set to custom, and the method is get.
 */
private fun getRequestEventData(baseUrl: String, path: String, parameters: List<FloxRequestParameter>, headers: List<FloxRequestParameter>): RequestEventData = RequestEventData.Builder()
    .withLoadingMode("custom")
    .withErrorMode("custom")
    .withAuthenticationMode(if (AuthenticationFacade.getAccessToken()?.isNotEmpty() == true) "authenticated" else "not_authenticated")
    .withPath(path)
    .withQueryParams(parameters)
    .withHeaders(headers)
    .withTimeout(5000L)
    .build(baseUrl, "get")


/**
 * Nothing happens when safeActivity is null. Inside performEvent's trailing lambda, the brick is
 * looked up by brickContainer, and the callback runs only if that brick exists.
 */
internal fun Flox.requestFloxData(brickContainer: String, pageId: String, callback: (FloxBrick<Any>) -> Unit) {
    safeActivity?.let { activity ->
        performEvent(getRequestEvent("https://api.shop.example/mobile/sections-navigation-wrapper/", "page", getParameters(activity, pageId), getHeaders())) {
            getBrick<Any>(brickContainer)?.let { floxBrick ->
                callback(floxBrick)
            }
        }
    }
}
