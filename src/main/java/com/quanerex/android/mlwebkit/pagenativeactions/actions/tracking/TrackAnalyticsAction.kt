/*
 * Answers the component action "track_analytics" in the MELIDATA context with a fixed error
 * result. It ignores the request and the API, so nothing is tracked.
 */
package com.quanerex.android.mlwebkit.pagenativeactions.actions.tracking

import com.quanerex.android.mlwebkit.core.action.NativeActionContext
import com.quanerex.android.mlwebkit.core.action.NativeActionRequest
import com.quanerex.android.mlwebkit.core.action.api.WebKitNativeApi
import com.quanerex.android.mlwebkit.core.js.message.JsResult
import com.quanerex.android.mlwebkit.pagenativeactions.context.component.ComponentNativeAction

/**
 * Component action "track_analytics". It is deprecated and always answers with a failure.
 */
class TrackAnalyticsAction : ComponentNativeAction {
    override fun getAction() = "track_analytics"
    override fun getActionContext(): NativeActionContext = NativeActionContext.MELIDATA

    override suspend fun execute(request: NativeActionRequest, api: WebKitNativeApi): JsResult {
        // The request arguments are never read, so every payload gets the same deprecation message
        // back.
        return JsResult.error(MLANALYTICS_DEPRECATED_MESSAGE)
    }

    companion object {
        private const val MLANALYTICS_DEPRECATED_MESSAGE = "MLAnalytics is deprecated and should no longer be used."
    }
}
