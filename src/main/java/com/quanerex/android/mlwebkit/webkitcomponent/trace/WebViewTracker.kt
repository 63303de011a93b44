/*
 * Collects details about one web view session into a single TrackWebViewInfo record and publishes
 * it when a page view is tracked. The record is created with default values on the first event
 * after a publish. Each later event may add the url, string query params, browser info, deeplink
 * flags and web app details. A "track_melidata" event whose data has type "view" wraps the record
 * in a Bundle, sends it through WebkitEvents and drops it, so the next event starts a new record.
 */
package com.quanerex.android.mlwebkit.webkitcomponent.trace

import android.content.pm.PackageManager
import android.os.Bundle
import com.quanerex.android.mlwebkit.utils.events.WebkitEvents
import com.quanerex.android.mlwebkit.webkitcomponent.model.WebArgs

internal class WebViewTracker : TraceCallback {
    /**
     * Record being filled; it is null from each publish until the next event arrives.
     */
    private var info: TrackWebViewInfo? = null

    override fun onEvent(
        data: Any?,
        eventName: String?,
        url: String?,
        queryParams: Set<*>?,
        packageManager: PackageManager?,
        internalDeeplink: Boolean?
    ) {
        // Defaults give a record that never sees web_app_info an app name, and false for both
        // deeplink flags.
        if (info == null) {
            info = TrackWebViewInfo()
            info?.setInternalDeeplink(false)
            info?.setExternalDeeplink(false)
            info?.setAppName(TrackWebViewInfo.DEFAULT_VALUE)
        }
        info?.let {
            if (url != null) {
                it.setUrl(url)
            }
            if (queryParams != null) {
                // Non-String members are dropped, so {"a", 1, null} is stored as {"a"}.
                it.setQueryParams(queryParams.mapNotNull { param -> param as? String }.toSet())
            }
            packageManager?.let { manager ->
                it.setBrowserInfo(manager)
            }
        }
        // Unlike the external flag, this flag is overwritten on every event, so the published
        // value comes from the last event before the view.
        info?.setInternalDeeplink(internalDeeplink!!)
        updateTrackWebViewApp(data, eventName)
        updateTrackWebViewExternalDeeppLink(eventName)
        if (data != null) {
            val type = (data as Map<*, *>)["type"]
            // A tracked page view publishes the collected info and starts a new record
            if (type is String && type == "view" && "track_melidata".equals(eventName, ignoreCase = true)) {
                val bundle = Bundle()
                bundle.putParcelable(TrackWebViewInfo.KEY_TRACK_WEBVIEW, info)
                WebkitEvents.publish(bundle, "melidata_gobernance_event")
                // Clearing the reference makes the next event build a fresh record with defaults.
                info = null
            }
        }
    }

    private fun updateTrackWebViewExternalDeeppLink(eventName: String?) {
        // Once set true, the external flag stays true until the record is published and dropped.
        if ("open_external_deeplink".equals(eventName, ignoreCase = true)) {
            info?.setExternalDeeplink(true)
        }
    }

    private fun updateTrackWebViewApp(data: Any?, eventName: String?) {
        // Only web_app_info events with data contribute, and each value is applied only when
        // present, so an absent one keeps the earlier value.
        if (eventName != null && data != null && "web_app_info".equals(eventName, ignoreCase = true)) {
            val webArgs = WebArgs.fromData(data)
            webArgs?.let {
                val appName = it.performance?.appName
                if (appName != null) {
                    info?.setAppName(appName)
                }
                val nordicVersion = it.governance?.nordicVersion
                if (nordicVersion != null) {
                    info?.setVersionNordic1(nordicVersion)
                }
            }
        }
    }
}
