/*
 * Answers the page action "track_analytics" in the MELIDATA context with a fixed error result. It
 * never reads the request or the API.
 */
package com.quanerex.android.mlwebkit.pagenativeactions.actions.tracking

import com.quanerex.android.mlwebkit.core.action.NativeActionContext
import com.quanerex.android.mlwebkit.core.action.NativeActionRequest
import com.quanerex.android.mlwebkit.core.action.api.WebKitNativeApi
import com.quanerex.android.mlwebkit.core.js.message.JsResult
import com.quanerex.android.mlwebkit.pagenativeactions.PageNativeActionsApi

/**
 * Page action "track_analytics". It is deprecated and always answers with a failure.
 */
class TrackPageAnalyticsAction : PageNativeActionsApi {
    /**
     * The name matches the component action of the same name, so a page-level call gets the same
     * deprecation error as the component one.
     */
    override fun getAction(): String = "track_analytics"
    override fun getActionContext() = NativeActionContext.MELIDATA

    override suspend fun execute(request: NativeActionRequest, api: WebKitNativeApi): JsResult {
        return JsResult.error(MLANALYTICS_DEPRECATED_MESSAGE)
    }

    companion object {
        private const val MLANALYTICS_DEPRECATED_MESSAGE = "MLAnalytics is deprecated and should no longer be used."
    }
}
